/*
 * Forwards every caret event to the window's byteCellCaretUpdate. A separate static path links a
 * call site on first use: dispatch gets a handle to bootstrap from bootstrapHandle, runs it
 * through Linkage.site and invokes the resulting target with the window and event. Link results or
 * failures are cached in Linkage.cells, slot 0 for the call site and slot 1 for the bootstrap
 * handle.
 */
package bm.mg;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

final class CellCaretListener14 implements CaretListener {
	private MainWindow window;

	CellCaretListener14(MainWindow window) {
		this.window = window;
	}

	public final void caretUpdate(CaretEvent event) {
		window.byteCellCaretUpdate(event);
	}

	/**
	 * One-element cache for the ConstantCallSite that bootstrap builds; the array itself is
	 * created on the first bootstrap call.
	 */
	private static transient volatile Object[] callSites;

	/*
	 * Bootstrap for the event call site: creates the constant call site
	 * once and returns the cached one afterwards.
	 */
	private static Object bootstrap(Object lookup, String name,
			MethodType type) throws ClassNotFoundException,
			IllegalAccessException, NoSuchMethodException {
		Object[] callSites = CellCaretListener14.callSites;

		if (callSites == null) {
			callSites = new Object[1];
			CellCaretListener14.callSites = callSites;
		}

		// Adapting the found static method with asType makes the call site's target type equal the
		// requested type, which Linkage.site later checks.
		if (null == callSites[0]) {
			callSites[0] = new ConstantCallSite(
					MethodHandles.lookup()
							.findStatic(
									Class.forName(as$aA.Ш("")),
									as$aA.Ш(""),
									type).asType(type));
		}

		return callSites[0];
	}

	/*
	 * Links the call site on first use, remembering a link failure, and
	 * forwards the event through it.
	 */
	private static void dispatch(MainWindow window, CaretEvent event) {
		// Slot 0 holds the linked call site or the error from linking it; null means no attempt
		// has been stored yet.
		Linkage linkage = Linkage.cells.get(0);

		if (null == linkage) {
			try {
				// The bootstrap handle must be resolved first; Linkage.site then calls it with the
				// lookup, name and the expected (MainWindow, CaretEvent)void type.
				linkage = Linkage.keep(0, Linkage.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"", dispatchType()), null);
			} catch (LinkageError error) {
				// The stored error is rethrown by every later call instead of retrying the link.
				linkage = Linkage.keep(0, null, error);
			}
		}

		// get rethrows a stored error; invokeExact succeeds only because the target type was
		// checked against dispatchType.
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(window,
					event);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodHandle bootstrapHandle() {
		Linkage linkage = Linkage.cells.get(1);

		if (null == linkage) {
			try {
				linkage = Linkage.keep(1, MethodHandles.lookup()
						.findStatic(
								CellCaretListener14.class,
								"",
								bootstrapType()), null);
			} catch (ReflectiveOperationException exception) {
				// Reflective exceptions become the matching LinkageError so they fit in the cache
				// and are rethrown by get.
				linkage = Linkage.keep(1, null,
						Linkage.failure(exception));
			} catch (LinkageError error) {
				linkage = Linkage.keep(1, null, error);
			}
		}

		return (MethodHandle) linkage.get();
	}

	private static MethodType bootstrapType() {
		Class[] parameters = { Object.class, String.class, MethodType.class };

		return MethodType.methodType(Object.class, parameters);
	}

	private static MethodType dispatchType() {
		Class[] parameters = { MainWindow.class, CaretEvent.class };

		return MethodType.methodType(Void.TYPE, parameters);
	}

	/**
	 * One cached link result; each keep call here supplies either a value with no error or an
	 * error with no value.
	 */
	private static final class Linkage {
		final Object value;
		final LinkageError error;

		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(
				2);

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static Linkage keep(int cell, Object value, LinkageError error) {
			// Only the first write to an empty slot sticks; re-reading returns that entry, so
			// racing threads share one result.
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}

		Object get() {
			if (null != this.error) {
				throw this.error;
			}

			return this.value;
		}

		static Object site(java.lang.invoke.MethodHandle bootstrap,
				Object... args) {
			try {
				Object site = bootstrap.invokeWithArguments(args);

				if (!(site instanceof CallSite)) {
					throw new ClassCastException();
				}

				if (!((CallSite) site).getTarget().type().equals(args[2])) {
					throw new WrongMethodTypeException();
				}

				return site;
			} catch (Error error) {
				// Errors pass unchanged; other throwables are wrapped in BootstrapMethodError, a
				// LinkageError, so dispatch can catch and store them.
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		static Object constant(
				java.lang.invoke.MethodHandle bootstrap, Object... args) {
			try {
				if ((bootstrap.type().parameterCount() < 2)
						|| (bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class)) {
					throw new BootstrapMethodError();
				}

				// The bootstrap result goes through an identity handle for the class in args[2],
				// so a value not convertible to it fails as BootstrapMethodError.
				return java.lang.invoke.MethodHandles.identity(
						(Class) args[2]).invoke(
						bootstrap.invokeWithArguments(args));
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		static LinkageError failure(ReflectiveOperationException exception) {
			// A LinkageError cause is reused; otherwise, for example, a NoSuchMethodException
			// without a cause becomes a NoSuchMethodError caused by it, and unlisted types become
			// IncompatibleClassChangeError.
			if ((exception.getCause() instanceof LinkageError)) {
				return (LinkageError) exception.getCause();
			}

			LinkageError error = new IncompatibleClassChangeError(
					exception.getMessage());

			if ((exception instanceof IllegalAccessException)) {
				error = new IllegalAccessError(exception.getMessage());
			}
			if ((exception instanceof NoSuchMethodException)) {
				error = new NoSuchMethodError(exception.getMessage());
			}
			if ((exception instanceof NoSuchFieldException)) {
				error = new NoSuchFieldError(exception.getMessage());
			}

			error.initCause(null == exception.getCause() ? exception
					: exception.getCause());

			return error;
		}

		/**
		 * T is inferred as unchecked at the call site, so any throwable escapes undeclared; the
		 * return type lets callers write throw.
		 */
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
