/*
 * Forwards AWT action events to a MainWindow, and also holds a static linking path that reaches a
 * target method through a runtime bootstrap instead of a direct call. invokeAction fetches a
 * bootstrap handle through invokeActionHandle, runs it to build a call site, and invokes that
 * site's target. CallSiteLinkage stores each first result, or the error from producing it, in a
 * fixed slot. Later calls reuse whatever that slot holds.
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

final class ActionHandler implements ActionListener {

    /**
     * Set once by the constructor; every event handled by this listener goes to this window.
     */
    private MainWindow window;

    ActionHandler(MainWindow window) {
        this.window = window;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // The event is passed on unchanged, whatever its source or command string.
        window.skinActionPerformed(e);
    }

    /**
     * Bootstrap that builds a ConstantCallSite for a static method, loading the class and method
     * name from helper calls; lookup and siteName are accepted to fit the bootstrap signature but
     * are not read here.
     */
    private static Object bootstrapAction(Object lookup, String siteName, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // The one-slot cache is created on first use, so the call site is built once and later
        // calls return the same object.
        if (bootstrapCache == null) {
            bootstrapCache = new Object[1];
        }

        int i = 0;
        if (bootstrapCache[i] == null) {
            String name = aP$bg.牭("");
            // asType adapts the found handle to exactly the requested call-site type, which the
            // invokeExact in invokeAction relies on.
            bootstrapCache[i] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(name), aP$bg.牭(""), type).asType(type));
        }

        return bootstrapCache[i];
    }

    private static void invokeAction(MainWindow window, ActionEvent event) {
        // Slot 0 holds the linked call site and slot 1 holds the bootstrap handle.
        CallSiteLinkage linked = CallSiteLinkage.cells.get(0);
        if (linked == null) {
            try {
                String id = "";
            linked = CallSiteLinkage.keep(0, CallSiteLinkage.site(invokeActionHandle(), MethodHandles.lookup(), id, invokeActionType()), null);
            } catch (LinkageError err) {
                // The error is cached as well, so later calls rethrow the same LinkageError
                // instead of linking again.
                linked = CallSiteLinkage.keep(0, null, err);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(window, event);
        } catch (Throwable thrown) {
            // pass rethrows the original throwable unwrapped, including checked exceptions, so
            // callers see the target's own failure.
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static MethodHandle invokeActionHandle() {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(1);
        if (linked == null) {
            try {
                // Any ReflectiveOperationException from the lookup is turned into the matching
                // LinkageError before it is cached.
                linked = CallSiteLinkage.keep(1, MethodHandles.lookup().findStatic(ActionHandler.class, "", bootstrapSignature()), null);
            } catch (java.lang.ReflectiveOperationException err) {
                linked = CallSiteLinkage.keep(1, null, CallSiteLinkage.failure(err));
            } catch (LinkageError err) {
                linked = CallSiteLinkage.keep(1, null, err);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * (Object, String, MethodType)Object, the same parameter list as bootstrapAction.
     */
    private static MethodType bootstrapSignature() {
        Class<?>[] params = new Class<?>[3];
        params[0] = Object.class;
        params[1] = String.class;
        params[2] = MethodType.class;
    
        return MethodType.methodType(Object.class, params);
    }

    /**
     * (MainWindow, ActionEvent)void; site checks the built call site's target against this exact
     * type.
     */
    private static MethodType invokeActionType() {
        Class<?>[] params = new Class<?>[2];
        params[0] = MainWindow.class;
        params[1] = ActionEvent.class;
        return MethodType.methodType(void.class, params);
    }
    
    private static transient volatile Object[] bootstrapCache;

    // Lazily links each call site once and caches either its value or its linkage error.
    private static final class CallSiteLinkage {
        /**
         * Two slots, indexed by the callers above.
         */
        static final AtomicReferenceArray<CallSiteLinkage> cells = new AtomicReferenceArray<CallSiteLinkage>(2);
        final Object value;
        final LinkageError error;

        CallSiteLinkage(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }
        static CallSiteLinkage keep(final int index, final Object value, final LinkageError error) {
            // compareAndSet lets only the first stored result win; a thread that loses the race
            // drops its own result and returns the stored one.
            cells.compareAndSet(index, null, new CallSiteLinkage(value, error));
            return cells.get(index);
        }

        Object get() {
            if (error != null) {
                // A cached failure is thrown again on every access.
                throw error;
            }
            return value;
        }

        static Object site(final MethodHandle boot, final Object... args) {
            try {
                final Object value = boot.invokeWithArguments(args);
                if (!(value instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // args[2] is the expected call-site type; a target of any other type is rejected.
                if (!((CallSite)value).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return value;
            } catch (final Error e) {
                throw e;
            } catch (final Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(final MethodHandle boot, final Object... args) {
            try {
                // The bootstrap must take at least two parameters and the first must be a Lookup;
                // otherwise it fails before being invoked.
                if (boot.type().parameterCount() < 2 || boot.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // The identity handle for args[2] casts the bootstrap result to that class.
                return MethodHandles.identity((Class<?>) args[2]).invoke(boot.invokeWithArguments(args));
            } catch (final Error e) {
                throw e;
            } catch (final Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(final java.lang.ReflectiveOperationException e) {
            // A LinkageError cause is returned directly; otherwise the exception type chooses the
            // error, e.g. NoSuchMethodException becomes NoSuchMethodError and
            // ClassNotFoundException falls through to IncompatibleClassChangeError.
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError)e.getCause();
            }
            LinkageError err = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof java.lang.IllegalAccessException) {
                err = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof java.lang.NoSuchMethodException) {
                err = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof java.lang.NoSuchFieldException) {
                err = new NoSuchFieldError(e.getMessage());
            }
            // The new error's cause is the exception's own cause when one exists, else the
            // exception itself.
            err.initCause(e.getCause() == null ? e : e.getCause());
            return err;
        }

        /**
         * The cast to the unchecked type variable lets any throwable escape without a throws
         * clause; the return type lets callers write throw pass(t).
         */
        static <T extends Throwable> RuntimeException pass(final Throwable t) throws T {
            throw (T)t;
        }
    }
}
