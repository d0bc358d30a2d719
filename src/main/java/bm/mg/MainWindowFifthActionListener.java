/*
 * Passes each action event to uploadLogoActionPerformed on the MainWindow it was built with. Next
 * to the listener sit static linking helpers. bootstrap caches a single constant call site. handle
 * first obtains a bootstrap handle through handleBootstrap, then links and invokes a call site
 * typed (MainWindow, ActionEvent)void. Both results, or the errors raised while producing them,
 * stay in the two Linkage cells for reuse.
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

final class MainWindowFifthActionListener implements ActionListener {

    /**
     * Set once in the constructor and read on every event; a null value surfaces as a
     * NullPointerException at the first action.
     */
    private MainWindow window;

    MainWindowFifthActionListener(MainWindow window) {
        this.window = window;
    }

	/**
	 * Only slot 0 of the one-element array is used. The first call builds the site from a static
	 * method named through as$aA.Ш and adapted to type, and the result is returned thereafter
	 * regardless of the arguments.
	 */
	private static Object bootstrap(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if(callSites == null) {
		  callSites = new Object[1];
		}

		if(callSites[0] == null) {
		  callSites[0] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(as$aA.Ш("")), as$aA.Ш(""), type).asType(type));
		}

		return callSites[0];
	}

 	/**
 	 * No state is changed here; the stored window does all the work.
 	 */
 	@Override
 	public final void actionPerformed(ActionEvent actionEvent) {
 		window.uploadLogoActionPerformed(actionEvent);
	}

	private static transient volatile Object[] callSites;

	/**
	 * The call site is linked at most once per stored Linkage: cell 0 holds either the site or the
	 * LinkageError met while linking, and get rethrows that error on each later call.
	 */
	private static void handle(MainWindow window, ActionEvent actionEvent) {
		Linkage linked = Linkage.cells.get(0);
		if(linked == null) {
			try {
				linked = Linkage.keep(0, Linkage.site(handleBootstrap(), MethodHandles.lookup(), "", handleType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(0, null, error);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(window, actionEvent);
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	/**
	 * Cell 1 holds the handle from findStatic on this class with bootstrapType. failure turns a
	 * ReflectiveOperationException into the matching LinkageError, and either kind of error is
	 * cached so that later calls rethrow it from get.
	 */
	private static MethodHandle handleBootstrap() {
		Linkage linked = Linkage.cells.get(1);
		if(linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(MainWindowFifthActionListener.class, "", bootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(1, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(1, null, e);
			}
		}
		return (MethodHandle)linked.get();
	}

	private static MethodType bootstrapType() {
		Class<?>[] parameters = { Object.class, String.class, MethodType.class };
		return MethodType.methodType(Object.class, parameters);
	}

	private static MethodType handleType() {
		Class<?>[] parameters = { MainWindow.class, ActionEvent.class };
		return MethodType.methodType(void.class, parameters);
	}

	/**
	 * <p>Lazily links call sites and bootstrap handles and caches the result,
	 * or the linkage error, per cell.</p>
	 */
	private static final class Linkage {
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);
		final Object value;
		final LinkageError error;
		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}
		static Linkage keep(int cell, Object value, LinkageError error) {
			Linkage.cells.compareAndSet(cell, null, new Linkage(value, error));
			return Linkage.cells.get(cell);
		}
		/**
		 * A cached failure is thrown again as the same error object, never rebuilt.
		 */
		Object get() {
			if (this.error != null) {
				throw this.error;
			}
			return this.value;
		}
		/**
		 * Runs the bootstrap with (lookup, name, type) and requires a CallSite whose target type
		 * equals arguments[2]. ClassCastException or WrongMethodTypeException otherwise, like any
		 * non-Error, ends up wrapped in BootstrapMethodError, while Errors pass through unwrapped.
		 */
		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof CallSite)) {
					throw new ClassCastException();
				}
				if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				}
				return made;
			} catch (Error e) {
				throw e;
			} catch (Throwable e) {
				throw new BootstrapMethodError(e);
			}
		}
		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error e) {
				throw e;
			} catch (Throwable e) {
				throw new BootstrapMethodError(e);
			}
		}
		/**
		 * A LinkageError already present as the cause is returned as it is. Otherwise
		 * IllegalAccessException maps to IllegalAccessError, NoSuchMethodException to
		 * NoSuchMethodError, NoSuchFieldException to NoSuchFieldError and anything else to
		 * IncompatibleClassChangeError, each keeping the message. The cause is set to the
		 * exception's own cause, or to the exception itself when that is null.
		 */
		static LinkageError failure(ReflectiveOperationException e) {
			if (e.getCause() instanceof LinkageError) {
				return (LinkageError)e.getCause();
			}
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
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
			throw (T)t;
		}
	}
}
