/*
 * Hands each action event to MainWindow.speedActionPerformed on the window supplied to the
 * constructor. Next to it, static method-handle code links and calls a call site of type
 * (MainWindow, ActionEvent)void. invokeListener takes the bootstrap handle from findHandle, has
 * Linkage.site check the site, then invokes its target exactly. Linkage.cells records the
 * outcomes, slot 1 for the handle and slot 0 for the site. The first value or error recorded is
 * kept for the life of the class, so a failed link is rethrown later instead of retried.
 */
package bm.mg;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

final class WindowActionListener3 implements ActionListener {
    
    private MainWindow window;
    
    WindowActionListener3(MainWindow window) {
        this.window = window;
    }
    
    public final void actionPerformed(ActionEvent event) 
    {
        window.speedActionPerformed(event);
    }
    
    // Bootstrap for the listener call site; links it once to a static target resolved by name.
    private static Object bootstrap(
        Object lookup, 
        String name, 
        java.lang.invoke.MethodType type) 
        throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException 
    {
        if(cache == null)
        {
            cache = new Object[1];
        }
        
        if(cache[0] == null)
        {
            java.lang.invoke.MethodHandles.Lookup lk = java.lang.invoke.MethodHandles.lookup();
            // asType(type) makes the target's type match the requested one, as Linkage.site
            // requires; when the lookup throws, cache[0] remains null and the next call retries.
            cache[0] = new java.lang.invoke.ConstantCallSite(
                lk
                .findStatic(Class.forName(aP$bg.牭("")), aP$bg.牭(""), type)
                .asType(type));
        }
        
        return cache[0];
    }
    
    private static transient volatile Object[] cache;
    
    // Lazily linked call site state: either a linked value or the error that linking raised.
    private static final class Linkage {
        /**
         * Slot 0 keeps the linked call site, slot 1 the bootstrap handle; each slot is written at
         * most once.
         */
        static final AtomicReferenceArray<Linkage> cells =
            new AtomicReferenceArray<bm.mg.WindowActionListener3.Linkage>(2);
        final Object value;
        final LinkageError error;
        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            // The slot is set only while still null, so when two threads link at the same time the
            // later result is lost and both return the stored entry read on the next line.
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object site(
            MethodHandle bootstrap, 
            Object... args) 
        {
            try {
                Object site = bootstrap.invokeWithArguments(args);
                if (!(site instanceof CallSite)) {
                    throw new ClassCastException();
                }
                
                // A target typed differently from args[2], the requested MethodType, is rejected
                // since invokeListener uses invokeExact on it.
                if (!((CallSite) site).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                
                return site;
            } catch (Error e) { throw e;
            } catch (Throwable e) { throw new BootstrapMethodError(e); }
        }

        static Object constant(
            MethodHandle bootstrap, 
            Object... args) 
        {
            try {
                if (!(bootstrap.type().parameterCount() >= 2)
                    || !(bootstrap.type().parameterType(0) ==
                        java.lang.invoke.MethodHandles.Lookup.class)) {
                    throw new BootstrapMethodError();
                }
                
                // Converts the bootstrap result to the class in args[2]; a result of the wrong
                // type throws ClassCastException, which the catch wraps in BootstrapMethodError.
                return java.lang.invoke.MethodHandles.identity((Class<?>) args[2])
                    .invoke(bootstrap.invokeWithArguments(args));
            } catch (Error e) { throw e;
            } catch (Throwable e) { throw new BootstrapMethodError(e); }
        }

        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            }
            // The three exception types tested below are disjoint, so at most one replaces this
            // default; a NoSuchMethodException with no cause, say, becomes a NoSuchMethodError
            // whose cause is that exception.
            LinkageError error = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                error = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(e.getMessage());
            }
            
            error.initCause(e.getCause() == null ? e : e.getCause());
            return error;
        }

        // Rethrows any throwable without declaring it.
        static <T extends Throwable>
        RuntimeException pass(Throwable thrown)
            throws T {
            // The cast is unchecked and T is inferred as RuntimeException at the caller, so
            // checked throwables from the target leave invokeListener without being declared; this
            // never returns normally.
            throw (T) thrown;
        }
    }

    private static void invokeListener(MainWindow window, ActionEvent event) {
        Linkage link = Linkage.cells.get(0);
        
        if (link == null) {
            try {
                // A LinkageError thrown by findHandle, or a BootstrapMethodError from site, is
                // caught below and kept in slot 0 in place of the call site.
                link = Linkage.keep(
                    0,
                    Linkage.site(
                        findHandle(),
                        java.lang.invoke.MethodHandles.lookup(),
                        "",
                        listenerType()
                    ),
                  null);
            } catch (LinkageError error) {
                link = Linkage.keep(0, null, error);
            }
        }
        
        // get rethrows any stored linking error at this point, so each call after a failed link
        // fails the same way.
        try {
            ((java.lang.invoke.CallSite) link
                .get())
                .getTarget()
                .invokeExact(window, event);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    
    private static MethodHandle findHandle() {
        Linkage link = Linkage.cells.get(1);
        
        if (link == null) {
            try {
                link = Linkage.keep(
                    1,
                    java.lang.invoke.MethodHandles
                        .lookup()
                        .findStatic(
                            WindowActionListener3.class,
                            "",
                            bootstrapType()),
                    null);
            } catch (java.lang.ReflectiveOperationException e) {
                // failure converts the reflective exception to the matching LinkageError, so it is
                // stored and rethrown like one caught directly.
                link = Linkage.keep(1, null, Linkage.failure(e));
            } catch (java.lang.LinkageError e) {
                link = Linkage.keep(1, null, e);
            }
        }
        
        return (MethodHandle) link.get();
    }
    
    /**
     * Same parameter and return types as bootstrap above.
     */
    private static MethodType bootstrapType() {
        return java.lang.invoke.MethodType.methodType(
            Object.class, 
            new Class<?>[] {Object.class, String.class, java.lang.invoke.MethodType.class});
    }

    private static MethodType listenerType() {
        return java.lang.invoke.MethodType.methodType(
            void.class, 
            new Class<?> [] { MainWindow.class, ActionEvent.class });
    }
}
