/*
 * Forwards each action to MainWindow.skinActionPerformed, and also holds a separate linking path
 * for a static (MainWindow, ActionEvent) void target. On that path, handleEvent gets this class's
 * bootstrap handle from lookupHandle. Linkage.site then runs it and checks the type of the call
 * site it returns. The site, or the error from linking it, is cached in Linkage.cells for reuse.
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

final class ThirdActionListener implements ActionListener {

    private MainWindow window;

    ThirdActionListener(MainWindow window) {
        this.window = window;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        window.skinActionPerformed(actionEvent);
    }

    /**
     * Holds the one ConstantCallSite that bootstrap builds; after the first call, every call
     * returns that same site whatever name or type it is given.
     */
    private static transient volatile Object[] callSiteCache;

    // Bootstrap for the dynamic call: links once to a static target resolved by class and method name.
    private static Object bootstrap(Object lookup, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (callSiteCache == null) {
            callSiteCache = new Object[1];
        }
        if (callSiteCache[0] == null) {
            // asType(type) gives the site's target exactly the requested type, which Linkage.site
            // then compares with handlerType().
            callSiteCache[0] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(aP$bg.牭("")), aP$bg.牭(""), type).asType(type));
        }
        return callSiteCache[0];
    }

    private static void handleEvent(MainWindow window, ActionEvent actionEvent) {
        // Slot 0 holds the call site or the LinkageError from linking it; a failure is cached too,
        // so later events rethrow that error rather than try to link again.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // handlerType() is the third argument, the type site checks the target against, so
                // invokeExact below matches exactly.
                linked = Linkage.keep(0, Linkage.site(lookupHandle(), MethodHandles.lookup(), "", handlerType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            ((CallSite) (linked.get())).getTarget().invokeExact(window, actionEvent);
        } catch (Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    private static MethodHandle lookupHandle() {
        // Slot 1 caches a static handle of this class with lookupType()'s shape, which is the same
        // as bootstrap's signature.
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(ThirdActionListener.class, "", lookupType()), null);
            } catch (ReflectiveOperationException exception) {
                // failure turns reflective exceptions such as NoSuchMethodException into the
                // matching LinkageError before caching.
                linked = Linkage.keep(1, null, Linkage.failure(exception));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) (linked.get());
    }

    private static MethodType lookupType() {
        return MethodType.methodType(Object.class, Object.class, String.class, MethodType.class);
    }

    private static MethodType handlerType() {
        return MethodType.methodType(void.class, MainWindow.class, ActionEvent.class);
    }

    // Caches the linked value or the linkage error per call site slot.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(2);

        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // Only the first Linkage stored in a slot is kept; a racing caller gets the winner
            // back, so all threads share one result.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) throw error;
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object site = bootstrap.invokeWithArguments(arguments);
                // These are thrown inside the try and are not Errors, so they leave wrapped in
                // BootstrapMethodError; an Error from the bootstrap passes through unchanged.
                if (!(site instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) site).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
                return site;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // The bootstrap needs at least two parameters with a Lookup first; otherwise the
                // bare BootstrapMethodError is rethrown as is.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                // identity on the Class in arguments[2] converts the bootstrap's result to that
                // type through invoke.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(ReflectiveOperationException reflect) {
            // A LinkageError cause is returned as is; otherwise IncompatibleClassChangeError is
            // the default, replaced by the error matching the exception type. For example,
            // NoSuchMethodException without a cause becomes NoSuchMethodError whose cause is that
            // exception.
            if (reflect.getCause() instanceof LinkageError) return (LinkageError) reflect.getCause();
            LinkageError error = new IncompatibleClassChangeError(reflect.getMessage());
            if (reflect instanceof IllegalAccessException) error = new IllegalAccessError(reflect.getMessage());
            if (reflect instanceof NoSuchMethodException) error = new NoSuchMethodError(reflect.getMessage());
            if (reflect instanceof NoSuchFieldException) error = new NoSuchFieldError(reflect.getMessage());
            error.initCause(reflect.getCause() == null ? reflect : reflect.getCause());
            return error;
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
