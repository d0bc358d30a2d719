/*
 * Passes each action event on to its MainWindow, and separately links and calls a static call site
 * typed (MainWindow, ActionEvent) void. dispatch first obtains a bootstrap handle through
 * bootstrapHandle, then lets Linkage.site run it and verify the returned call site before invoking
 * its target. Each outcome is cached the first time in Linkage.cells, with slot 1 for the handle
 * and slot 0 for the site. The cached outcome is the value or the LinkageError from producing it,
 * and later calls reuse it instead of relinking.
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

final class MainWindowListener2 implements ActionListener {

    /**
     * Assigned only by the constructor; a null here is not caught until the first event arrives.
     */
    private MainWindow window;


    MainWindowListener2(MainWindow window) {
        this.window = window;
    }


    @Override
    public final void actionPerformed(ActionEvent event) {
        window.sendActionPerformed(event);
    }


    /**
     * Bootstrap method: on its first call makes a constant call site for a static method
     * whose class name and method name are kept encoded.
     */
    private static Object findCallSite(Object lookup, String name, MethodType type)
        throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException
    {
        // Only one slot exists, so the first site made is returned to every later call regardless
        // of its name or type arguments.
        if(callSites == null) {
            callSites = new Object[1];
        }
        if(callSites[0] == null) {
            // asType gives the site's target exactly the requested type, matching the check
            // Linkage.site makes against args[2].
            callSites[0] = new ConstantCallSite(MethodHandles.lookup()
                    .findStatic(Class.forName(aJ$bp.묓("")),
                    aJ$bp.묓(""), type).asType(type));
        }
        return callSites[0];
    }


    private static void dispatch(MainWindow window, ActionEvent event) {
        Linkage linked = Linkage.cells.get(0);
        linkage: {
            if(linked != null)
                break linkage;
            try {
                // The three arguments match the bootstrap signature from handleType; the third,
                // the dispatch type, is what site checks the target against.
                Object site = Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", dispatchType());
                // Whichever caller fills slot 0 first decides the site that all callers then use.
                linked = Linkage.keep(0, site, null);
            }
            catch(LinkageError err) {
                // Storing the error means a failed link is not attempted again; get rethrows it on
                // each later dispatch.
                linked = Linkage.keep(0, null, err);
            }
        }
        try {
            CallSite cs = (CallSite)linked.get();
            MethodHandle mh = cs.getTarget();
            // Exact invocation relies on the target type already verified by site.
            mh.invokeExact(window, event);
        }
        catch(Throwable thrown) {
            // The throwable is rethrown as is, checked or not; pass always throws, so this throw
            // statement only satisfies the compiler.
            throw Linkage.pass(thrown);
        }
        return;
    }


    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        linkage: {
            if(linked != null)
                break linkage;
            try {
                MethodHandle mhandle = MethodHandles.lookup().findStatic
                (MainWindowListener2.class, "", handleType());
                linked = Linkage.keep(1, mhandle, null);
            }
            catch(ReflectiveOperationException e) {
                // Converts the checked reflective exception into a LinkageError before caching it.
                LinkageError error = Linkage.failure(e);
                linked = Linkage.keep(1, null, error);
            }
            catch(LinkageError err) {
                linked = Linkage.keep(1, null, err);
            }
        }
        return (MethodHandle)linked.get();
    }


    private static MethodType handleType() {
        Class<?>[] parameters = { Object.class, String.class, MethodType.class };
        return MethodType.methodType(Object.class, parameters);
    }


    private static MethodType dispatchType() {
        Class<?>[] parameters = { MainWindow.class, ActionEvent.class };
        return MethodType.methodType(void.class, parameters);
    }


    private static transient volatile Object[] callSites;


    private static final class Linkage {
        Linkage(Object cs,LinkageError err) {
            this.value=cs;
            this.error=err;
        }

        Object get() {
            if(error==null){
                return this.value;
            }
            else{
                throw this.error;
            }
        }

        final static Linkage keep(int index, Object cs, LinkageError err) {
            Linkage linkage=new Linkage(cs,err);
            // Only a null slot can be replaced, so the first stored outcome is permanent and every
            // caller reads back that same one.
            cells.compareAndSet(index, (Linkage)null, linkage);
            return cells.get(index);
        }

        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object cs = bootstrap.invokeWithArguments(args);
                label41: {
                    if(cs instanceof CallSite) {
                        MethodType type = ((CallSite)cs).getTarget().type();
                        // On a type mismatch WrongMethodTypeException is thrown, and a
                        // non-CallSite gives ClassCastException; both are wrapped below.
                        if(type.equals(args[2]))
                            break label41;
                        throw new WrongMethodTypeException();
                    }
                    throw new ClassCastException();
                }
                return cs;
            }
            catch(Error err) {
                throw err;
            }
            catch(Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                label31: {
                    if(bootstrap.type().parameterCount() >= 2) {
                        Class<?> firstParameter = bootstrap.type().parameterType(0);
                        if(firstParameter == MethodHandles.Lookup.class)
                            break label31;
                    }
                    throw new BootstrapMethodError();
                }
                label37: {
                    Object value = bootstrap.invokeWithArguments(args);
                    // The identity handle of the class in args[2] converts the bootstrap result to
                    // that class when invoked.
                    MethodHandle mh = MethodHandles.identity((Class<?>)args[2]);
                    value = mh.invoke(value);
                    return value;
                }
            }
            catch(Error err) {
                throw err;
            }
            catch(Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException e) {
            if(e.getCause() instanceof LinkageError) {
                return (LinkageError)(e.getCause());
            }
            else{
                // IncompatibleClassChangeError is the fallback when the exception is none of the
                // three kinds checked below.
                var err = (LinkageError) new IncompatibleClassChangeError(e.getMessage());
                label16: {
                    if(e instanceof IllegalAccessException) {
                        err = new IllegalAccessError(e.getMessage());
                    }
                    if(e instanceof NoSuchMethodException) {
                        err = new NoSuchMethodError(e.getMessage());
                    }
                    if(e instanceof NoSuchFieldException) {
                        err = new NoSuchFieldError(e.getMessage());
                    }
                    err.initCause(e.getCause() == null ? e : e.getCause());
                    return err;
                }
            }
        }

        /**
         * An unchecked cast to E lets any throwable leave without a throws clause at the caller.
         */
        static <E extends Throwable> RuntimeException pass(Throwable thrown)  throws E{
            throw (E)thrown;
        }

        /**
         * Index 0 is used by dispatch and index 1 by bootstrapHandle.
         */
        private static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(2);

        private final Object value;

        private final LinkageError error;

    } // Linkage


}
