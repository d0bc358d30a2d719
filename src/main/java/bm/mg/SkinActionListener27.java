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

final class SkinActionListener27
        implements ActionListener {
    SkinActionListener27(MainWindow window) {
        this.window = window;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        window.skinActionPerformed(actionEvent);
    }

    // Bootstrap: binds the call site once to a static target resolved by name.
    private static Object createCallSite(Object object, String string, MethodType methodType) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (callSites == null) {
            callSites = new Object[1];
        }
        if (callSites[0] == null) {
            callSites[0] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(aJ$bp.묓("")), aJ$bp.묓(""), methodType).asType(methodType));
        }
        return callSites[0];
    }

    private static void dispatch(MainWindow window, ActionEvent event) {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(0, Linkage.site(SkinActionListener27.dispatchHandle(), MethodHandles.lookup(), "", SkinActionListener27.dispatchType()), null);
            }
            catch (LinkageError thrown) {
                 linkage = Linkage.keep(0, null, thrown);
            }

        }
        try {
            ((CallSite)linkage.get()).getTarget().invokeExact(window, event);
            return;
        }
        catch (Throwable th) {
            throw Linkage.pass(th);
        }
    }

    private static MethodHandle dispatchHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(SkinActionListener27.class, "", SkinActionListener27.handleType()), null);
            }
            catch (ReflectiveOperationException thrown) {
                linkage = Linkage.keep(1, null, Linkage.failure(thrown));
            } catch (LinkageError thrown) {
                 linkage = Linkage.keep(1, null, thrown);
            }
        }
        return (MethodHandle)linkage.get();
    }

    private static MethodType handleType() {
        return MethodType.methodType(Object.class, new Class[]{Object.class, String.class, MethodType.class});
    }

    private static MethodType dispatchType() {
        return MethodType.methodType(Void.TYPE, new Class[]{MainWindow.class, ActionEvent.class});
    }

    private MainWindow window;
    private static final class Linkage {
        final Object value;
        final LinkageError error;
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(2);

        Linkage(Object object, LinkageError linkageError) {
            this.value = object;
            this.error = linkageError;
        }

        static Linkage keep(int cell, Object object, LinkageError linkageError) {
            Linkage.cells.compareAndSet(cell, null, new Linkage(object, linkageError));
            return Linkage.cells.get(cell);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object site(MethodHandle methodHandle, Object ... objectArray) {
            try {
                Object object = methodHandle.invokeWithArguments(objectArray);
                if (!(object instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)object).getTarget().type().equals(objectArray[2])) {
                    throw new WrongMethodTypeException();
                }
                return object;
            }
            catch (Error thrown) {
                throw thrown;
            }
            catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle methodHandle, Object ... objectArray) {
            try {
                if (methodHandle.type().parameterCount() < 2 || methodHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class)objectArray[2]).invoke(methodHandle.invokeWithArguments(objectArray));
            }
            catch (Error thrown) {
                throw thrown;
            }
            catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException reflectiveOperationException) {
            if (reflectiveOperationException.getCause() instanceof LinkageError) {
                return (LinkageError)reflectiveOperationException.getCause();
            }
            LinkageError linkageError = new IncompatibleClassChangeError(reflectiveOperationException.getMessage());
            if (reflectiveOperationException instanceof IllegalAccessException) {
                linkageError = new IllegalAccessError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchMethodException) {
                linkageError = new NoSuchMethodError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchFieldException) {
                linkageError = new NoSuchFieldError(reflectiveOperationException.getMessage());
            }
            linkageError.initCause(reflectiveOperationException.getCause() == null ? reflectiveOperationException : reflectiveOperationException.getCause());
            return linkageError;
        }

        // Rethrows any throwable without declaring it as checked.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable throwable)
        throws T {
            throw (T)throwable;
        }
    }

    private static transient volatile Object[] callSites;
}
