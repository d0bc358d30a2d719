/*
 * Forwards Swing change events to a MainWindow's length handler, and also holds a separate path
 * that reaches a static target through a call site linked on first use. dispatchHandle looks up a
 * bootstrap method in this class and keeps it in slot 1 of Linkage.cells. dispatch runs that
 * bootstrap once, keeps the resulting CallSite in slot 0, and invokes its target with the window
 * and event. A slot is written no more than once, and a failed link is kept and rethrown on each
 * later attempt.
 */
package bm.mg;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Change listener bound to a {@code MainWindow}; each event is forwarded
 * to the window.
 */
final class LengthChangeListener implements ChangeListener {

    /**
     * The window that receives every change event; it is set only in the constructor, so a null
     * window makes each stateChanged throw NullPointerException.
     */
    private MainWindow window;

    LengthChangeListener(MainWindow mainWindow) {
        window = mainWindow;
    }

    @Override
    public final void stateChanged(ChangeEvent evt) {
        window.lengthStateChanged(evt);
    }

    // Bootstrap method: resolves the target once and caches it as a constant call site.
    private static Object cachedCallSite(Object lookup, String name,
            MethodType type) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        // The lookup and name arguments are unused, and type matters only while slot 0 is empty,
        // so a later call with another type returns the site built by the first call.
        if (callSiteCache == null) {
            callSiteCache = new Object[1];
        }
        if (callSiteCache[0] == null) {
            // asType converts the found static handle to the requested type, and wrapping it in
            // ConstantCallSite keeps that target fixed for good.
            callSiteCache[0] = new ConstantCallSite(MethodHandles
                    .lookup()
                    .findStatic(
                            Class
                                    .forName(as$aA
                                            .Ш("")),
                            as$aA.Ш(""),
                            type).asType(type));
        }
        return callSiteCache[0];
    }

    private static transient volatile Object[] callSiteCache;

    private static void dispatch(MainWindow window, ChangeEvent evt) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The bootstrap is called with a lookup, a name and the (MainWindow,
                // ChangeEvent)void type, and site validates what it returns before keep stores it.
                linked = Linkage
                        .keep(
                                0,
                                Linkage
                                        .site(
                                                dispatchHandle(),
                                                MethodHandles
                                                        .lookup(),
                                                "",
                                                listenerType()),
                                null);
            } catch (LinkageError linkageError) {
                // Because the error is kept, later calls rethrow it from get rather than
                // attempting the link again.
                linked = Linkage.keep(0, null, linkageError);
            }
        }
        // invokeExact demands that the call's static type be exactly (MainWindow,
        // ChangeEvent)void, and site has already checked that the target has this type.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(window,
                    evt);
        } catch (Throwable fault) {
            throw Linkage.pass(fault);
        }
    }

    private static MethodHandle dispatchHandle() {
        // Slot 1 caches the bootstrap handle, a static method of this class with the bootstrapType
        // signature, or the error from looking it up.
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        1,
                        MethodHandles.lookup().findStatic(LengthChangeListener.class,
                                "",
                                bootstrapType()), null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                linked = Linkage.keep(1, null, Linkage
                        .failure(reflectiveOperationException));
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(1, null, linkageError);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] signature = new Class<?>[] { Object.class,
                String.class, MethodType.class };
        return MethodType.methodType(Object.class, signature);
    }

    private static MethodType listenerType() {
        Class<?>[] signature = new Class<?>[] { MainWindow.class,
                ChangeEvent.class };
        return MethodType.methodType(void.class, signature);
    }

    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(
                2);

        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            Linkage linked = new Linkage(value, error);
            // The entry is stored only if the slot is still empty, so under a race the first
            // writer wins, and each caller receives that stored entry, possibly an error kept by
            // another thread.
            cells.compareAndSet(cell, null, linked);
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Only a CallSite whose target type equals args[2] is accepted; a String result, for
         * example, raises ClassCastException, which is not an Error and so is rethrown inside a
         * BootstrapMethodError, while Errors are rethrown unchanged.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) result).getTarget().type()
                        .equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * The bootstrap must have at least two parameters, the first a Lookup; its result then
         * passes through an identity handle of the class in args[2], which casts it to that class.
         */
        @SuppressWarnings("unused")
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2])
                        .invoke(bootstrap.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * A cause that is already a LinkageError is returned directly; otherwise, for example, a
         * NoSuchMethodException without a cause becomes a NoSuchMethodError carrying its message
         * and itself as the cause.
         */
        static LinkageError failure(ReflectiveOperationException reflectiveOperationException) {
            if (reflectiveOperationException.getCause() instanceof LinkageError) {
                return (LinkageError) reflectiveOperationException
                        .getCause();
            }
            LinkageError linkageError = new IncompatibleClassChangeError(
                    reflectiveOperationException.getMessage());
            if (reflectiveOperationException instanceof IllegalAccessException) {
                linkageError = new IllegalAccessError(
                        reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchMethodException) {
                linkageError = new NoSuchMethodError(
                        reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchFieldException) {
                linkageError = new NoSuchFieldError(
                        reflectiveOperationException.getMessage());
            }
            linkageError
                    .initCause(reflectiveOperationException.getCause() == null ? reflectiveOperationException
                            : reflectiveOperationException.getCause());
            return linkageError;
        }

        /**
         * The cast to T is erased, so any throwable, including checked ones, leaves without being
         * declared; the method never returns, and the return type just lets callers write throw in
         * front.
         */
        static <T extends Throwable> RuntimeException pass(Throwable throwable)
                throws T {
            throw (T) throwable;
        }

    }

}
