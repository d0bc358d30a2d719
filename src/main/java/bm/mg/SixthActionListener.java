/*
 * Hands each action event to the window's skinActionPerformed method, and includes a method-handle
 * linking path of its own. dispatch takes the call site from slot 0 of Linkage.cells. If that slot
 * is empty, it links through bootstrapHandle and Linkage.site, which check the bootstrap's shape
 * and the CallSite's target type, and stores the outcome with keep. A stored LinkageError is
 * rethrown on each later call instead of retrying.
 */
package bm.mg;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

final class SixthActionListener implements ActionListener {
    private MainWindow window;

    SixthActionListener(MainWindow window) {
        this.window = window;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        window.skinActionPerformed(e);
    }

    /**
     * Ignores caller and name. It resolves a static method through the strings from aJ$bp.묓,
     * adapts it to the requested type with asType and wraps it in a ConstantCallSite, cached in
     * callSites.
     */
    private static Object bootstrap(Object caller, String name, MethodType type) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException {
        if (callSites == null) {
            callSites = new Object[1];
        }
        if (callSites[0] == null) {
            callSites[0] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(aJ$bp.묓("")), aJ$bp.묓(""), type).asType(type));
        }
        return callSites[0];
    }

    // Links the call site on first use, then invokes its target.
    private static void dispatch(MainWindow window, ActionEvent event) {
        // Slot 0 holds either the linked call site or the LinkageError from a failed attempt.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Only the first outcome to reach the empty slot is kept, and a thread that loses
                // the race uses the stored one.
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", targetType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(window, event);
        } catch (Throwable throwable) {
            // pass lets the target's exceptions, checked ones too, escape without wrapping.
            throw Linkage.pass(throwable);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(SixthActionListener.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                // failure maps the reflective exception to a LinkageError so the cell's error type
                // stays uniform.
                linked = Linkage.keep(1, null, Linkage.failure(reflectiveOperationException));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = {Object.class, String.class, MethodType.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static MethodType targetType() {
        Class<?>[] parameters = {MainWindow.class, ActionEvent.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static transient volatile Object[] callSites;

    private static final class Linkage {

        /**
         * Two cells, each written at most once: 0 for the call site, 1 for the bootstrap handle.
         */
        static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<Linkage>(2);

        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * Each call rethrows the same stored error object when there is one.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(java.lang.invoke.MethodHandle bootstrap, Object... arguments) {
            try {
                Object candidate = bootstrap.invokeWithArguments(arguments);
                if (!(candidate instanceof java.lang.invoke.CallSite)) {
                    throw new java.lang.ClassCastException();
                }
                // A target typed (MainWindow, ActionEvent)void equals targetType and passes; a
                // target with any other parameter or return type fails here.
                if (!((java.lang.invoke.CallSite) candidate).getTarget().type().equals(arguments[2])) {
                    throw new java.lang.invoke.WrongMethodTypeException();
                }
                return candidate;
            } catch (java.lang.Error e) {
                throw e;
            } catch (java.lang.Throwable t) {
                throw new java.lang.BootstrapMethodError(t);
            }
        }

        static Object constant(java.lang.invoke.MethodHandle bootstrap, Object... arguments) {
            try {
                // The bootstrapType shape, with Object first, would be rejected here, since a
                // Lookup is required as the first of at least two parameters.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) {
                    throw new java.lang.BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (java.lang.Error e) {
                throw e;
            } catch (java.lang.Throwable t) {
                throw new java.lang.BootstrapMethodError(t);
            }
        }

        /**
         * Returns a LinkageError cause unchanged. Otherwise it picks IllegalAccessError,
         * NoSuchMethodError or NoSuchFieldError by exception type, falling back to
         * IncompatibleClassChangeError, and chains the cause.
         */
        static LinkageError failure(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError) exception.getCause();
            }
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
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }

        // Rethrows any throwable unchanged, bypassing checked-exception rules.
        static <T extends java.lang.Throwable> RuntimeException pass(java.lang.Throwable value) throws T {
            // Erasure makes the cast to T a no-op, so value is thrown as it is. The
            // RuntimeException return type only allows writing throw pass(...).
            throw (T) value;
        }
    }

}
