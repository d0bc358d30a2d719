/*
 * Hands each action event to the window's skinActionPerformed, and also holds a static path that
 * reaches a target through a method handle instead. On that path dispatch reads its call site from
 * slot 0 of Linkage.cells, building it on first use with the bootstrap handle that handle() looks
 * up and keeps in slot 1. resolve matches handleType()'s signature and caches the ConstantCallSite
 * it builds. A slot stores either the value or the LinkageError its first attempt hit, so a
 * failure is rethrown on later calls without linking again.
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

final class ActionHandlerA implements ActionListener {

    private MainWindow window;

    ActionHandlerA(MainWindow window) {
        this.window = window;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        window.skinActionPerformed(event);
    }

    // Bootstrap method: builds and caches a constant call site for the real target.
    static private Object resolve(Object lookup, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (cache == null) cache = new Object[1];
        // Class and method names both come from as$aA.Ш. asType pins the found static method to
        // exactly the requested type, which the ConstantCallSite then keeps. The lookup and name
        // arguments are not read.
        if (cache[0] == null) cache[0] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(as$aA.Ш("")), as$aA.Ш(""), type).asType(type));
        return cache[0];
    }

    // Links the call site on first use, then forwards the event through it.
    private static void dispatch(MainWindow window, ActionEvent event) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) try {
            // The third argument, listenerType(), is what callSite checks the built target
            // against, so that target must take (MainWindow, ActionEvent) and return void.
            linked = Linkage.keep(0, Linkage.callSite(handle(), MethodHandles.lookup(), "", listenerType()), null);
        } catch (LinkageError error) {
            linked = Linkage.keep(0, null, error);
        }
        // invokeExact relies on that checked type. Whatever the target throws, checked or not,
        // leaves through pass unchanged.
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(window, event);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static MethodHandle handle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) try {
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(ActionHandlerA.class, "", handleType()), null);
        } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(1, null, Linkage.failure(error));
        } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType handleType() {
        return MethodType.methodType(Object.class, Object.class, String.class, MethodType.class);
    }

    private static MethodType listenerType() {
        return MethodType.methodType(void.class, MainWindow.class, ActionEvent.class);
    }

    private static transient volatile Object[] cache;

    // Holds the outcome of each linkage step, a value or the error it failed with.
    private static final class Linkage {

        /**
         * Slot 0 holds dispatch's call site and slot 1 the bootstrap handle. Null means that step
         * has not been attempted yet.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(2);
        
        final Object value;
        final LinkageError error;

        private Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // Only an empty slot is filled. When threads race on first linking, each one gets back
            // the first stored outcome, not its own.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }
        
        static Object callSite(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                // These throws sit inside the try, so a result that is not a CallSite, or a target
                // type other than arguments[2], ends up wrapped in a BootstrapMethodError.
                if (! (made instanceof CallSite)) throw new ClassCastException();
                if (! ((CallSite)made).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
                return made;
            } catch (Error e) { throw e; } 
            catch (Throwable ex) { throw new BootstrapMethodError(ex); }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // Rejects a bootstrap without a leading Lookup parameter or with fewer than two
                // parameters. The identity handle then converts the result to the class in
                // arguments[2].
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error e) { throw e; } 
            catch (Throwable ex) { throw new BootstrapMethodError(ex); }
        }
        
        static LinkageError failure(ReflectiveOperationException e) {
            // A LinkageError cause is returned as is; otherwise the exception type picks the
            // error. For example, a NoSuchMethodException with no cause becomes a
            // NoSuchMethodError caused by it, and a ClassNotFoundException falls to
            // IncompatibleClassChangeError.
            if (e.getCause() instanceof LinkageError) return (LinkageError)e.getCause();
            LinkageError error = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) error = new IllegalAccessError(e.getMessage());
            if (e instanceof NoSuchMethodException) error = new NoSuchMethodError(e.getMessage());
            if (e instanceof NoSuchFieldException) error = new NoSuchFieldError(e.getMessage());
            error.initCause(e.getCause() == null ? e : e.getCause());
            return error;
        }
        
        /**
         * The cast to T is erased, so any Throwable, checked ones included, is rethrown unwrapped.
         * The RuntimeException return type only lets callers write throw.
         */
        static <T extends Throwable> RuntimeException pass(Throwable e) throws T { throw (T)e; }
    }
}
