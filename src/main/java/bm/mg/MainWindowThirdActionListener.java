/*
 * Forwards each action event to MainWindow.testActionPerformed, and also carries a lazy linker for
 * a static call of type (MainWindow, ActionEvent)void. dispatch gets its call site from slot 0 of
 * Linkage.cells. On first use it builds that call site through the handle that bootstrapHandle
 * looks up and saves in slot 1. bootstrap saves the ConstantCallSite it builds in the static cache
 * array. Slots are written once by compare-and-set, so later calls receive the same call site or
 * rethrow the same LinkageError.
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

final class MainWindowThirdActionListener implements ActionListener {
    private MainWindow window;

    MainWindowThirdActionListener(MainWindow window) {
        this.window = window;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        window.testActionPerformed(event);
    }

    /**
     * One-slot store for bootstrap's call site; when already filled, bootstrap hands it back
     * without a second lookup.
     */
    static private transient volatile Object[] cache;

    // Resolves the target method once and caches it as a constant call site.
    private static Object bootstrap(Object lookup,
            String name,
            MethodType type) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {

        if (cache == null)
            cache = new Object[1];

        if (cache[0] == null) {
            // asType reshapes the found static method to the requested type, and ConstantCallSite
            // pins that target permanently.
            cache[0] = new ConstantCallSite(MethodHandles.lookup()
                    .findStatic(Class.forName(a$aL.懖("")),
                            a$aL.懖(""),
                            type).asType(type));
        }
        return cache[0];
    }

    private static void dispatch(MainWindow window, ActionEvent event) {
        Linkage linked = Linkage.cells.get(0 /* index */);

        if (linked == null) {
            try {
            // bootstrapHandle has to succeed first; site then runs the bootstrap with this class's
            // lookup and callSiteType and validates the returned call site.
            linked = Linkage.keep(
                0 /* index */,
                Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", callSiteType()),
                null /* error */
                );
            } catch (LinkageError link) {
                // The error is saved in slot 0, so no retry happens and every later dispatch
                // rethrows it.
                linked = Linkage.keep(0 /* index */, null /* value */, link);
            }
        }        try {
            CallSite callSite = (CallSite)linked.get();

            // invokeExact requires the exact type (MainWindow, ActionEvent)void, already verified
            // by site when the call site was linked.
            callSite
                .getTarget()
                .invokeExact(window, event);
        } catch (Throwable e) {
            // pass throws the caught throwable unchanged, checked ones included; the throw keyword
            // is only for the compiler.
            throw Linkage.pass(e);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1 /* index */);
        
        if (linked == null) {
            try {
                linked = Linkage.keep(
                        1 /* index */,
                        MethodHandles.lookup().findStatic(MainWindowThirdActionListener.class, "", bootstrapType()),
                        null /* error */
                );
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(1 /* index */, null /* value */, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(1 /* index */, null /* value */, e);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] arguments = new Class<?>[3];
        arguments[0] = Object.class;
        arguments[1] = String.class;
        arguments[2] = MethodType.class;
        MethodType type = MethodType.methodType(Object.class, arguments);
        return type;
    }

    private static MethodType callSiteType() {
        Class<?>[] arguments = new Class<?>[2];
        arguments[0] = MainWindow.class;
        arguments[1] = ActionEvent.class;
        MethodType type = MethodType.methodType(void.class, arguments);
        return type;
    }

    private static final class Linkage {
        /**
         * Index 0 stores the call site and index 1 the bootstrap handle; null means not yet
         * linked, and slots are never emptied again.
         */
        final static AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);

        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            // compareAndSet writes only into a null slot, so if threads race the earliest result
            // is kept and all of them get it.
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        Object get() {
            if (error != null) throw error;
            else return value;
        }

        static Object site(MethodHandle handle,
                Object lookup,
                Object name,
                Object type) {
            try {
                Object site = handle.invokeWithArguments(lookup, name, type);

                if (!(site instanceof CallSite))
                    throw new ClassCastException();

                // Refuses a call site whose target type is not the requested one, so the
                // invokeExact in dispatch cannot hit a mismatch; Errors pass through and other
                // throwables are wrapped in BootstrapMethodError.
                if (!((CallSite)site).getTarget().type().equals(type))
                    throw new WrongMethodTypeException();

                return site;
            } catch (Error exception) {
                throw exception;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(MethodHandle handle,
                Object lookup,
                Object name,
                Object type) {
            try {
                // The handle needs two or more parameters with MethodHandles.Lookup first; its
                // result is then cast via identity to the class given as type.
                if ((handle.type().parameterCount() < 2) ||
                    !(handle.type().parameterType(0) == MethodHandles.Lookup.class))
                    throw new BootstrapMethodError();

                return MethodHandles
                    .identity((Class<?>)type)
                    .invoke(handle.invokeWithArguments(lookup, name, type));
            } catch (Error exception) {
                throw exception;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static LinkageError failure(ReflectiveOperationException exception) {
            // Example: a NoSuchMethodException lacking a cause becomes a NoSuchMethodError with
            // the same message and that exception as cause; any unlisted type stays
            // IncompatibleClassChangeError.
            if (exception.getCause() instanceof LinkageError)
                return (LinkageError)exception.getCause();

            LinkageError result = new IncompatibleClassChangeError(exception.getMessage());

            if (exception instanceof IllegalAccessException)
                result = new IllegalAccessError(exception.getMessage());
            if (exception instanceof NoSuchMethodException)
                result = new NoSuchMethodError(exception.getMessage());
            if (exception instanceof NoSuchFieldException)
                result = new NoSuchFieldError(exception.getMessage());

            result.initCause(exception.getCause() == null ? exception : exception.getCause());

            return result;
        }

        /**
         * The cast to E is erased and never checked, so any Throwable is rethrown as is; returning
         * RuntimeException lets callers use throw pass(e).
         */
        static <E extends Throwable> RuntimeException pass(Throwable throwable) throws E {
            throw (E)throwable;
        }
    }
}
