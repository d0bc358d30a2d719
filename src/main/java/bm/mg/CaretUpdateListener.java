/*
 * Forwards each CaretEvent it receives to the window's byteCellCaretUpdate handler. Beside that,
 * dispatch links its own call path: targetHandle finds this class's bootstrap method,
 * Linkage.bootstrapSite runs it to get a call site of type (MainWindow, CaretEvent)void, and
 * dispatch invokes that site's target. Each result, or the LinkageError raised while making it, is
 * stored once in Linkage.cells, slot 1 for the handle and slot 0 for the site, so later calls
 * reuse or rethrow that same outcome.
 */
package bm.mg;

import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

final class CaretUpdateListener implements CaretListener {

  private MainWindow window;

  CaretUpdateListener(MainWindow win) {
    this.window = win;
  }

  @Override
  public final void caretUpdate(CaretEvent event) {
    window.byteCellCaretUpdate(event);
    }
    
    // Bootstrap method: links the call site to a static target named by the encoded strings.
    private static java.lang.Object bootstrap(java.lang.Object caller, java.lang.String name, java.lang.invoke.MethodType type) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException {
        if (constantSites == null) {
            constantSites = new java.lang.Object[1];
        }
        if (constantSites[0] == null) {
            // Resolves the static method named by the two decoded strings, adapts it to the
            // requested type and wraps it in a ConstantCallSite, whose target can never change; a
            // lookup failure escapes and leaves the slot null.
            constantSites[0] = new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findStatic(java.lang.Class.forName(as$aA.Ш("")), as$aA.Ш(""), type).asType(type));
        }
        // Every later call gets this same site back, whatever caller, name or type it passes.
        return constantSites[0];
    }

    // Links the call site once, then forwards the event through it.
    private static void dispatch(MainWindow target, CaretEvent event) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Hands a Lookup, a name and eventType() to the bootstrap handle, matching
                // lookupType(); bootstrapSite then requires the site's type to equal eventType().
                linked = Linkage.keep(0, Linkage.bootstrapSite(
                    targetHandle(),
                    java.lang.invoke.MethodHandles.lookup(), 
                    "",
                    eventType()), null);
            } catch (java.lang.LinkageError error) {
                // Caching the failure means each later caret event rethrows this error rather than
                // linking again.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            java.lang.invoke.CallSite site = (java.lang.invoke.CallSite) linked.get();
            java.lang.invoke.MethodHandle siteTarget = site.getTarget();
            // invokeExact needs the static types MainWindow, CaretEvent and void to equal
            // eventType() exactly, or it throws WrongMethodTypeException.
            siteTarget.invokeExact(target, event);
        } catch (java.lang.Throwable ex) {
            // pass rethrows the throwable unchanged, checked ones included; the throw keyword only
            // satisfies the compiler.
            throw Linkage.pass(ex);
        }
    }
        
    private final static java.lang.invoke.MethodHandle targetHandle() {
        Linkage oldCell = Linkage.cells.get(1);
        if (oldCell == null) {
            try {
                oldCell = Linkage.keep(1, java.lang.invoke.MethodHandles.lookup().findStatic(
                    CaretUpdateListener.class, 
                    "",
                    lookupType()), null);
            } catch (java.lang.ReflectiveOperationException ex) {
                oldCell = Linkage.keep(
                    1,
                    null,
                    Linkage.failure(ex));
            } catch (java.lang.LinkageError e) {
                oldCell = Linkage.keep(1, null, e);
            }
        }
        return (java.lang.invoke.MethodHandle) oldCell.get();
    }

    /**
     * (Object, String, MethodType)Object, the same shape as bootstrap, so findStatic can match it.
     */
    private final static java.lang.invoke.MethodType lookupType() {
        java.lang.Class[] args = {
            java.lang.Object.class,
            java.lang.String.class,
            java.lang.invoke.MethodType.class
        };
        return java.lang.invoke.MethodType.methodType(
            java.lang.Object.class, args);
    }

    private final static java.lang.invoke.MethodType eventType() {
        java.lang.Class[] args = {
            bm.mg.MainWindow.class,
            javax.swing.event.CaretEvent.class
        };
        return java.lang.invoke.MethodType.methodType(void.class, args);
    }

    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(2);
        final Object value;
        final java.lang.LinkageError error;

        Linkage(final Object value, final java.lang.LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static final Linkage keep(final int index, final Object value, final java.lang.LinkageError error) {
            // Only the first store into a null slot wins; a thread that loses the race gets the
            // winner's cell back, so all callers share one outcome.
            Linkage.cells.compareAndSet(index, null, new Linkage(value, error));
            return Linkage.cells.get(index);
        }

        final Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Runs a bootstrap handle and accepts only a CallSite whose target type equals
         * bootstrapParams[2], the expected MethodType.
         */
        static final java.lang.Object bootstrapSite(java.lang.invoke.MethodHandle bootstrapMethod,
                                                    java.lang.Object... bootstrapParams) {
            try {
                final java.lang.Object site = bootstrapMethod.invokeWithArguments(
                    bootstrapParams);
                if (!(site instanceof java.lang.invoke.CallSite)) {
                    throw new java.lang.ClassCastException();
                }
                if (!((java.lang.invoke.CallSite)site).getTarget().type().equals(
                    bootstrapParams[2])) {                
                        throw new java.lang.invoke.WrongMethodTypeException();
                    
                }            
                return site;
            } catch (java.lang.Error e) {
                // Errors pass through unchanged; other throwables become BootstrapMethodError,
                // which is a LinkageError, so dispatch caches them.
                throw e;
            } catch (java.lang.Throwable e) {
                throw new java.lang.BootstrapMethodError(e);
            }
        }

        /**
         * Requires a handle with at least two parameters whose first is a Lookup, then returns its
         * result cast to the Class at bootstrapParams[2].
         */
        static final java.lang.Object bootstrapConstant(java.lang.invoke.MethodHandle bootstrapMethod,
                                                        java.lang.Object... bootstrapParams) {
            try {
                java.lang.invoke.MethodHandle target = bootstrapMethod;
                if (target.type().parameterCount() < 2 || 
                    target.type().parameterType(0) !=
                    java.lang.invoke.MethodHandles.Lookup.class){
                    throw new java.lang.BootstrapMethodError();
                }
                // identity(type).invoke performs the cast: with String.class at index 2 and an
                // Integer result it throws ClassCastException, wrapped below as
                // BootstrapMethodError.
                return java.lang.invoke.MethodHandles.identity(
                    (Class)bootstrapParams[2]).invoke(
                        target.invokeWithArguments(bootstrapParams));
                
            } catch (java.lang.Error e) {
                throw e;
            } catch (java.lang.Throwable e) {
                throw new java.lang.BootstrapMethodError(e);
            }
        }

        static final java.lang.LinkageError failure(
            final java.lang.ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError)cause.getCause();
            }
            // Default for other kinds, such as ClassNotFoundException; the checks below replace
            // it, so an IllegalAccessException becomes an IllegalAccessError with the same
            // message.
            LinkageError error = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) {
                error = new IllegalAccessError(cause.getMessage());
            }
            if (cause instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(cause.getMessage());
            }
            if (cause instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(cause.getMessage());
            }
            error.initCause(cause.getCause() == null ?
                cause :
                                cause.getCause());
            return error;
        }

        /**
         * T is erased, so any throwable, checked or not, leaves undeclared; the return type only
         * lets callers write throw pass(ex).
         */
        static <T extends Throwable> RuntimeException pass(Throwable ex) throws T {
            throw (T) ex;
        }
    }
    
    /**
     * Holds the one call site bootstrap creates; volatile so a site written by one thread is
     * visible to others.
     */
    private static transient volatile java.lang.Object[] constantSites;
}
