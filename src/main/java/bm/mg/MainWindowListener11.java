/*
 * Hands each AWT action event straight to the MainWindow given at construction, through its
 * sendActionPerformed. Separately, static code links a method-handle path taking (MainWindow,
 * ActionEvent). dispatch gets a bootstrap handle from bootstrapHandle, runs it through
 * Linkage.site and calls the resulting call site's target. Linkage.cells keeps the call site in
 * slot 0 and the bootstrap handle in slot 1, each filled at most once by compare-and-set, so
 * racing threads share the first stored value or error.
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

final class MainWindowListener11 implements ActionListener {

	private MainWindow window;

	MainWindowListener11(MainWindow window) {
		this.window = window;
	}

	public final void actionPerformed(ActionEvent e) {
		window.sendActionPerformed(e);
	}

	/**
	 * Single-slot cache for the call site that bootstrap builds; it is created on first use.
	 */
	private static transient volatile Object callSites[];

	// Bootstrap: binds the call site to a static method whose class and name are decoded at runtime.
	private static Object bootstrap(Object lookup, String name, MethodType type)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if (callSites == null) {
			callSites = new Object[1];
		}
		if (callSites[0] == null) {
			// Built on the first call and returned by all later calls, whatever type they pass;
			// asType adapts the found method to the requested type.
			callSites[0] = new ConstantCallSite(MethodHandles.lookup()
					.findStatic(Class.forName(aJ$bp.묓("")),
							aJ$bp.묓(""), type)
					.asType(type));
		}
		return callSites[0];
	}

	// Links the call site once, then forwards the window and event to its target.
	private static void dispatch(MainWindow window, ActionEvent e) {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null)
			try {
				// site rejects any result that is not a CallSite whose target type equals
				// listenerType exactly.
				linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", listenerType()), null);
			} catch (LinkageError error) {
				// A failed link is cached as well, so later dispatches rethrow the same error
				// rather than retry.
				linked = Linkage.keep(0, null, error);
			}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(window, e);
		} catch (final Throwable thrown) {
			// pass rethrows checked throwables unwrapped and never returns, so this throw only
			// satisfies the compiler.
			throw Linkage.<RuntimeException>pass(thrown);
		}
	}

	private static MethodHandle bootstrapHandle() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null)
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(MainWindowListener11.class, "", bootstrapType()),
						null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		return (MethodHandle) linked.get();
	}

	private static MethodType bootstrapType() {
		return MethodType.methodType(Object.class, new Class[] { Object.class, String.class, MethodType.class });
	}

	private static MethodType listenerType() {
		return MethodType.methodType(void.class, new Class[] { MainWindow.class, ActionEvent.class });
	}

	private static final class Linkage {

		/**
		 * Index 0 holds dispatch's call site and index 1 the bootstrap handle.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(2);

		final Object value;

		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static Linkage keep(int index, Object value, LinkageError error) {
			// Only the first writer wins; a losing thread drops its own result and returns the
			// stored one.
			cells.compareAndSet(index, null, new Linkage(value, error));
			return cells.get(index);
		}

		Object get() {
			if (this.error != null)
				throw this.error;
			return this.value;
		}

		static Object site(MethodHandle bs, Object... arguments) {
			try {
				final Object made = bs.invokeWithArguments(arguments);
				if (!(made instanceof CallSite))
					throw new ClassCastException();
				if (!((CallSite) made).getTarget().type().equals(arguments[2]))
					throw new WrongMethodTypeException();
				return made;
			} catch (Error e) {
				throw e;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		/**
		 * Needs a Lookup first parameter and at least two parameters, then converts the bootstrap
		 * result through an identity handle of the class in arguments[2].
		 */
		static Object constant(MethodHandle bs, Object... arguments) {
			try {
				if ((bs.type().parameterCount() < 2) || (bs.type().parameterType(0) != MethodHandles.Lookup.class))
					throw new BootstrapMethodError();
				return MethodHandles.identity((Class<?>) (arguments[2]))
						.invoke(bs.invokeWithArguments(arguments));
			} catch (Error e) {
				throw e;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		/**
		 * Returns a LinkageError cause unchanged; otherwise it maps IllegalAccess, NoSuchMethod
		 * and NoSuchField exceptions to their matching errors and anything else to
		 * IncompatibleClassChangeError.
		 */
		static LinkageError failure(ReflectiveOperationException cause) {
			if (cause.getCause() instanceof LinkageError)
				return (LinkageError) cause.getCause();
			LinkageError error = new IncompatibleClassChangeError(cause.getMessage());
			if (cause instanceof IllegalAccessException)
				error = new IllegalAccessError(cause.getMessage());
			if (cause instanceof NoSuchMethodException)
				error = new NoSuchMethodError(cause.getMessage());
			if (cause instanceof NoSuchFieldException)
				error = new NoSuchFieldError(cause.getMessage());
			error.initCause((cause.getCause() == null) ? cause : cause.getCause());
			return error;
		}

		/**
		 * The cast to the erased type variable is unchecked, so the throwable leaves as it is and
		 * callers need not declare checked exceptions.
		 */
		static <X extends Throwable> RuntimeException pass(Throwable throwable) throws X {
			throw (X) throwable;
		}
	}

}
