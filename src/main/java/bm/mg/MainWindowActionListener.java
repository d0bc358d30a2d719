/*
 * Forwards every Swing action event to the window's close-port handler, using the window supplied
 * at construction. Beside that sits a lazily linked path. dispatch gets a bootstrap handle from
 * resolveHandle, turns it into a call site through Linkage.site, and invokes that site's target
 * with the window and the event. The two shared Linkage cells hold each result, or the
 * LinkageError that stopped it, so the first stored outcome is reused or rethrown on every later
 * call.
 */
package bm.mg;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

final class MainWindowActionListener implements ActionListener {
    /**
     * The window that receives each forwarded event; only the constructor sets it.
     */
    private MainWindow window;

    MainWindowActionListener(MainWindow window) {
        this.window = window;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        window.closePortActionPerformed(event);
    }

    /**
     * One-slot holder for the call site that bootstrap builds; it is created on first use and
     * never cleared.
     */
    private static transient volatile Object[] callSiteCache;

    @SuppressWarnings({ "unused" })
    private static Object bootstrap(Object lookup, String name, MethodType mt)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Resolves the target once and caches the resulting constant call site.
        if (callSiteCache == null) {
            callSiteCache = new Object[1];
        }
        if (callSiteCache[0] == null) {
            // The class and method names come from string calls made here. The method is found
            // with the requested type mt and then adapted to exactly mt, so the site's type
            // matches what callers compare against. The lookup and name arguments are ignored.
            callSiteCache[0] = new ConstantCallSite(MethodHandles.lookup()
                    .findStatic(Class.forName(aJ$bp.묓("")),
                            aJ$bp.묓(""), mt)
                    .asType(mt));
        }
        // A later call with a different mt still gets this first cached site.
        return callSiteCache[0];
    }

    private static void dispatch(MainWindow window, ActionEvent event) {
        // Slot 0 holds the linked call site or the error raised while linking it; null means
        // nothing is stored yet.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Passes a fresh lookup, an empty name and the (MainWindow, ActionEvent)void type;
                // site rejects a result whose target has any other type.
                linked = Linkage.keep(0,
                        Linkage.site(resolveHandle(), MethodHandles.lookup(), "", callbackType()), null);
            } catch (LinkageError exception) {
                // A failure is stored as well, so each later dispatch rethrows the same error and
                // does not retry linking.
                linked = Linkage.keep(0, null, exception);
            }
        }
        // invokeExact needs the static argument types to be exactly MainWindow and ActionEvent
        // with a void result, which is the type site checked.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(window, event);
        } catch (Throwable t) {
            // pass rethrows whatever the target throws, checked exceptions included, without
            // wrapping; the throw keyword is there only for the compiler.
            throw Linkage.pass(t);
        }
    }

    private static MethodHandle resolveHandle() {
        // Slot 1 caches the handle to a static method of this class shaped (Object, String,
        // MethodType)Object.
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1,
                        MethodHandles.lookup().findStatic(MainWindowActionListener.class, "", bootstrapType()),
                        null);
            } catch (ReflectiveOperationException exception) {
                // Reflective lookup failures become the matching LinkageError before they are
                // cached, so callers only ever see errors.
                linked = Linkage.keep(1, null, Linkage.failure(exception));
            } catch (LinkageError exception) {
                linked = Linkage.keep(1, null, exception);
            }
        }
        // get rethrows a stored error on every call; otherwise it returns the cached handle.
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = { Object.class, String.class, MethodType.class };
        return MethodType.methodType(Object.class, parameters);
    }

    private static MethodType callbackType() {
        Class<?>[] parameters = { MainWindow.class, ActionEvent.class };
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Immutable pair of a linked value and the LinkageError that prevented it; at most one of them
     * is expected to be set.
     */
    private static final class Linkage {
        /**
         * Both slots start null: index 0 for the call site, index 1 for the bootstrap handle.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(2);

        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            // compareAndSet fills only an empty slot. When two threads link at once, the first
            // Linkage stored wins, both threads return it, and the loser's value is dropped.
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object callSite = bootstrap.invokeWithArguments(args);
                // A result that is not a CallSite raises ClassCastException, and the catch below
                // wraps it in BootstrapMethodError.
                if (!(callSite instanceof java.lang.invoke.CallSite)) {
                    throw new ClassCastException();
                }
                // args[2] is the expected type. A target typed (MainWindow, ActionEvent)void
                // equals callbackType() and passes, while one returning Object fails.
                if (!((java.lang.invoke.CallSite) callSite).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return callSite;
            } catch (Error error) {
                throw error;
            } catch (Throwable exception) {
                throw new BootstrapMethodError(exception);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                // Only handles whose first parameter is exactly MethodHandles.Lookup and that take
                // at least two parameters are accepted; one shaped like bootstrapType(), starting
                // with Object, is rejected.
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                Class<?> expected = (Class<?>) args[2];
                Object result = bootstrap.invokeWithArguments(args);
                // invoke applies its usual conversions, so the result is cast to the Class in
                // args[2], or unboxed when that class is primitive; an incompatible result throws
                // and is wrapped below.
                return MethodHandles.identity(expected).invoke(result);
            } catch (Error error) {
                throw error;
            } catch (Throwable exception) {
                throw new BootstrapMethodError(exception);
            }
        }

        static LinkageError failure(ReflectiveOperationException exception) {
            // A LinkageError already carried as the cause is returned as it is.
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError) exception.getCause();
            }
            // The default is IncompatibleClassChangeError, replaced by the specific error for
            // access, method or field failures; for example, a NoSuchMethodException becomes a
            // NoSuchMethodError with the same message.
            LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) {
                error = new IllegalAccessError(exception.getMessage());
            }
            if (exception instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(exception.getMessage());
            }
            if (exception instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(exception.getMessage());
            }
            // The cause is the original's own cause if it has one, else the original exception, so
            // the trace leads back to the failed lookup.
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }

        /**
         * The cast to T is erased, so the throwable leaves unchanged even when it is checked. The
         * RuntimeException return type only lets callers write throw pass(t); the method never
         * returns.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable exception) throws T {
            throw (T) exception;
        }
    }

}
