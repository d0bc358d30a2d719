/*
 * Runs on its own thread, sleeps for 500 ms, then queues a DriverStarter built from this object
 * onto the AWT event thread. The rest of the class links static calls lazily. bootstrapA and
 * bootstrapB each build a ConstantCallSite for a static method, found by class and method names
 * returned from helper calls, and cache it in one of the two slots of cache. delay and dt fetch a
 * bootstrap handle and bind it into a call site, keeping both in the four slots of Link.cells.
 * Each slot is set once, and later calls reuse the stored result or rethrow the stored error.
 */
package bm.mg;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

// Waits half a second, then hands the follow-up task off.
final class DelayedStarter extends Thread
{
    /**
     * Kept so the DriverStarter built in run can reach it through this object.
     */
    final MainWindow window;

    final public void run()
    {
        try {
            // An interrupt during the sleep is ignored, so it only shortens the wait and the
            // hand-off still happens.
            Thread.sleep(500L);
        } catch (final InterruptedException ignored) { }
        // invokeLater queues the task on the AWT event-dispatch thread and returns at once, so
        // this thread ends right after.
        java.awt.EventQueue.invokeLater(new DriverStarter(this));
    }

    DelayedStarter(MainWindow window)
    { this.window = window; }

    /**
     * Slot 0 holds bootstrapA's call site and slot 1 holds bootstrapB's; a null slot means it is
     * not resolved yet, and the array itself is created on the first bootstrap call.
     */
    private static transient volatile Object[] cache;

    private static Object bootstrapB(Object caller, String name, MethodType type) throws ClassNotFoundException,IllegalAccessException,NoSuchMethodException
    {
        if (cache == null) { cache = new Object[2]; }
        if (cache[1] == null)
        {
            MethodHandles.Lookup lookup = MethodHandles.lookup();
            Class<?> targetClass = Class.forName(aJ$bp.묓(""));
            String targetName = aJ$bp.묓("");
            // findStatic needs a static method whose type matches type exactly; a failed lookup
            // propagates as the declared reflective exception.
            MethodHandle handle = lookup.findStatic(targetClass, targetName, type);
            // A ConstantCallSite fixes its target, so the method looked up here is the one every
            // later call goes to.
            CallSite site = new ConstantCallSite(handle.asType(type));
            cache[1] = site;
        }
        return cache[1];
    }
    private static Object bootstrapA(Object caller, String name, MethodType type) throws ClassNotFoundException,IllegalAccessException,NoSuchMethodException
    {
        if (cache == null) { cache = new Object[2]; }
        if (cache[0] == null)
        {
            MethodHandles.Lookup lookup = MethodHandles.lookup();
            Class<?> targetClass = Class.forName(as$aA.Ш(""));
            String targetName = as$aA.Ш("");
            MethodHandle handle = lookup.findStatic(targetClass, targetName, type);
            CallSite site = new ConstantCallSite(handle.asType(type));
            cache[0] = site;
        }
        return cache[0];
    }

    private static void delay(long millis) {
        try {
            // Slot 0 caches delay's bound call site; slot 1 caches the bootstrap handle needed to
            // build it.
            Link linked = Link.cells.get(0);
            if (linked == null) {
                try {
                    // bind receives the lookup, an empty name and the (long)void type, and rejects
                    // any site whose target type differs from that type.
                    linked = Link.keep(0, Link.bind(delayBootstrap(), MethodHandles.lookup(), "", delay$type()), null);
                } catch (final LinkageError error) {
                    // A linkage failure is stored as well, so later calls rethrow the same error
                    // instead of linking again.
                    linked = Link.keep(0, null, error);
                }
            }
            ((CallSite) linked.get()).getTarget().invokeExact(millis);
        } catch (final Throwable error) {
            // Lets any Throwable from invokeExact escape unchanged, without being declared or
            // wrapped.
            throw Link.rethrow(error);
        }
    }
    private static MethodHandle delayBootstrap() {
        Link linked = Link.cells.get(1);
        if (linked == null) {
            try {
                // The bootstrap must have the (Object, String, MethodType)Object type given by
                // bootstrap$type.
                linked = Link.keep(1, MethodHandles.lookup().findStatic(DelayedStarter.class, "", bootstrap$type()), null);
            } catch (final ReflectiveOperationException error) {
                linked = Link.keep(1, null, Link.failure(error));
            } catch (final LinkageError error) {
                linked = Link.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }
    private static MethodType bootstrap$type() {
        Class<?>[] parameters = {Object.class, String.class, MethodType.class};
        return MethodType.methodType(Object.class, parameters);
    }
    private static MethodType delay$type() {
        Class<?>[] parameters = {long.class};
        return MethodType.methodType(void.class, parameters);
    }
    // Lazily resolved call-site targets, cached per slot together with any linkage failure.
    private static final class Link {
        /**
         * Slots 0 and 1 serve delay, and slots 2 and 3 serve dt.
         */
        static final AtomicReferenceArray<Link> cells = new AtomicReferenceArray<>(4);
        final Object value; final LinkageError error;
        Link(final Object value, final LinkageError error) {
            this.value = value; this.error = error;
        }
        static Link keep(final int cell, final Object value, final LinkageError error) {
            // compareAndSet keeps only the first Link stored in a slot; a thread that loses gets
            // back the winner's Link, so every caller sees one result.
            Link.cells.compareAndSet(cell, null, new Link(value, error)); return Link.cells.get(cell);
        }
        /**
         * An error recorded at link time is thrown again on every access.
         */
        Object get() { if (this.error != null) throw this.error; return this.value; }
        static Object bind(final MethodHandle bootstrap, final Object... arguments) {
            // Error subclasses pass through unchanged; any other throwable from the bootstrap is
            // wrapped in a BootstrapMethodError.
            try { final Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) throw new ClassCastException();
                final CallSite site = (CallSite) made;
                // arguments[2] is the requested MethodType.
                if (!site.getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
                return made;
            } catch (final Error error) { throw error;
            } catch (final Throwable thrown) { throw new BootstrapMethodError(thrown); }
        }
        static Object constant(final MethodHandle bootstrap, final Object... arguments) {
            // Needs a bootstrap with at least two parameters and Lookup first; its result is
            // passed through an identity handle on the class in arguments[2], which converts it to
            // that type.
            try { if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (final Error error) { throw error;
            } catch (final Throwable thrown) { throw new BootstrapMethodError(thrown); }
        }
        /**
         * Maps a reflective exception to the matching linkage error with the same message, for
         * example NoSuchMethodException to NoSuchMethodError; a LinkageError cause is returned as
         * it is.
         */
        static LinkageError failure(final ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) return (LinkageError) thrown.getCause();
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) error = new IllegalAccessError(thrown.getMessage());
            if (thrown instanceof NoSuchMethodException) error = new NoSuchMethodError(thrown.getMessage());
            if (thrown instanceof NoSuchFieldException) error = new NoSuchFieldError(thrown.getMessage());
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }
        /**
         * T is inferred as RuntimeException at each call, so the original throwable is thrown
         * unchecked; the return type only lets callers write throw.
         */
        static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T { throw (T) thrown; }
    }
    /**
     * Follows the same scheme as delay, using slots 2 and 3 and a (Runnable)void type.
     */
    private static void dt(Runnable task) {
        try {
            Link linked = Link.cells.get(2);
            if (linked == null) {
                try {
                    linked = Link.keep(2, Link.bind(dtBootstrap(), MethodHandles.lookup(), "", dt$type()), null);
                } catch (final LinkageError error) {
                    linked = Link.keep(2, null, error);
                }
            }
            ((CallSite) linked.get()).getTarget().invokeExact(task);
        } catch (final Throwable error) {
            throw Link.rethrow(error);
        }
    }
    private static MethodHandle dtBootstrap() {
        Link linked = Link.cells.get(3);
        if (linked == null) {
            try {
                linked = Link.keep(3, MethodHandles.lookup().findStatic(DelayedStarter.class, "", bootstrap$type()), null);
            } catch (final ReflectiveOperationException error) {
                linked = Link.keep(3, null, Link.failure(error));
            } catch (final LinkageError error) {
                linked = Link.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }
    private static MethodType dt$type() {
        Class<?>[] parameters = {Runnable.class};
        return MethodType.methodType(void.class, parameters);
    }
}
