/*
 * Passes each caret update to the main window's byte-cell handler, and keeps a method-handle route
 * for the same (window, caret event) call. dispatch reads the call site from slot 0 of a shared
 * atomic array, building it through bootstrapHandle, Linkage.site and siteType when the slot is
 * empty, and then invokes the target with the window and event. Stored results and stored failures
 * are both reused, so resolution does not run again once a slot is set.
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

final class CaretMonitor implements CaretListener {
	private MainWindow window;

	CaretMonitor(MainWindow window) {
		this.window = window;
	}

	@Override
	public final void caretUpdate(CaretEvent e) {
		window.byteCellCaretUpdate(e);
	}

	private static transient volatile Object[] callSites;
	private static final class Linkage {
		/**
		 * Index 0 caches the call site and index 1 the bootstrap handle; each slot is written at
		 * most once.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * Returns the stored cell rather than the new one, so a concurrent loser still gets the
		 * winner's value or error.
		 */
		static Linkage keep(int i, Object value, LinkageError error) {
			cells.compareAndSet(i, null, new Linkage(value, error));
			return cells.get(i);
		}

		Object get() {
			if (error != null) {
				throw error;
			} else {
				return value;
			}
		}

		static Object constant(MethodHandle bootstrap, Object... args) {
			try {
				// Rejects a bootstrap with fewer than two parameters or a first parameter other
				// than Lookup before invoking it.
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
					throw new BootstrapMethodError();
				else
					return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
			} catch (Error e) {
				throw e;
			} catch (Throwable t) { 
				throw new BootstrapMethodError(t);
			}
		}

		static Object site(MethodHandle bootstrap, Object... args) {
			try {
				Object res = bootstrap.invokeWithArguments(args);
				// The result must be a CallSite whose target type equals args[2]; the exceptions
				// thrown on mismatch are caught below and wrapped in BootstrapMethodError.
				if (!(res instanceof CallSite))
					throw new ClassCastException();
				else if (!((CallSite) res).getTarget().type().equals(args[2]))
					throw new WrongMethodTypeException();
				else
					return res;
			} catch (Error e) {
				throw e;
			} catch (Throwable t) { 
				throw new BootstrapMethodError(t);
			}
		}

		static LinkageError failure(ReflectiveOperationException roe) {
			if (roe.getCause() instanceof LinkageError) {
				return (LinkageError) roe.getCause();
			} else {
				LinkageError e = new IncompatibleClassChangeError(roe.getMessage());
				if (roe instanceof IllegalAccessException)
					e = new IllegalAccessError(roe.getMessage());
				if (roe instanceof NoSuchMethodException)
					e = new NoSuchMethodError(roe.getMessage());
				if (roe instanceof NoSuchFieldException)
					e = new NoSuchFieldError(roe.getMessage());
				// The cause becomes the reflective exception's own cause when it has one,
				// otherwise the reflective exception itself.
				e.initCause(roe.getCause() == null ? roe : roe.getCause());
				return e;
			}
		}

		// Rethrows any throwable without declaring it
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable e) throws T {
			throw (T) e;
		}
	}

	// Bootstrap method used to dynamically generate the CallSite
	private static Object bootstrap(Object lookup, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		// Created on the first call; later calls reuse the same one-element array and its stored
		// site.
		if (callSites == null)
			callSites = new Object[1];
		if (callSites[0] == null) {
			callSites[0] = new ConstantCallSite(MethodHandles.lookup()
					.findStatic(Class.forName(aJ$bp.묓("")),
					aJ$bp.묓(""), type).asType(type));
		}
		return callSites[0];
	}

	// Dispatch method, used to both initialize the CallSite and as an easy "jump
	// into" the dynamic CallSite
	private static void dispatch(MainWindow window, CaretEvent e) {
		@SuppressWarnings("unchecked") Linkage csl = Linkage.cells.get(0);
		if (csl == null)
			try {
				csl = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType()), null);
			} catch (LinkageError le) {
				csl = Linkage.keep(0, null, le);
			}
		try {
			((CallSite) csl.get()).getTarget().invokeExact(window, e);
		} catch (Throwable t) { throw Linkage.pass(t); } 
	}

	// Bootstrap handle, used to generate the CallSite
	private static MethodHandle bootstrapHandle() {
		// Mirrors dispatch for slot 1: a found handle or a LinkageError is stored once and then
		// returned or rethrown from then on.
		@SuppressWarnings("unchecked") Linkage bsl = Linkage.cells.get(1);
		if (bsl == null)
			try {
				bsl = Linkage.keep(1, MethodHandles.lookup().findStatic(CaretMonitor.class, "", bootstrapType()), null);
			} catch (ReflectiveOperationException roe) {
				bsl = Linkage.keep(1, null, Linkage.failure(roe));
			} catch (LinkageError le) {
				bsl = Linkage.keep(1, null, le);
			}
		return (MethodHandle) bsl.get();
	}

	// Type of the bootstrap method
	private static MethodType bootstrapType() {
		@SuppressWarnings("unchecked") Class<?>[] paramTypes = new Class[] {Object.class, String.class, MethodType.class};
		return MethodType.methodType(Object.class, paramTypes);
	}

	// Type of the dispatched call; the linked CallSite target must match it
	private static MethodType siteType() {
		@SuppressWarnings("unchecked") Class<?>[] paramTypes = new Class[] {MainWindow.class, CaretEvent.class};
		// site compares the target type to this with equals, so the parameters must be MainWindow
		// then CaretEvent with a void return.
		return MethodType.methodType(void.class, paramTypes);
	}

}
