/*
 * Sends each skin menu action event on to MainWindow.skinActionPerformed. It also holds a
 * method-handle route to the same (MainWindow, ActionEvent) call. On that route, bootstrapHandle()
 * finds the static bootstrap method, Linkage.site() calls it and verifies the CallSite, and
 * dynamicInvokeMethodHandle() invokes the target with invokeExact. Each result, or the
 * LinkageError from producing it, goes into Linkage.cells once: the site in slot 0 and the handle
 * in slot 1. It is then reused by all callers.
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

/**
 * Action listener of a skin menu item; each event is forwarded to the window.
 */
final class SkinActionListener22 implements ActionListener {
	private MainWindow window;
	/**
	 * Single-slot static cache for the site produced by bootstrap.
	 */
	private static transient volatile Object[] cacheInvoke;

	SkinActionListener22(MainWindow mainWindow) {
		window = mainWindow;
	}

	@Override
	public final void actionPerformed(ActionEvent actionEvent) {
		window.skinActionPerformed(actionEvent);
	}

	// Bootstrap method, looked up by name in bootstrapHandle()
	private static Object bootstrap(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		// Created on first call only. Every later call gets the same site back, whatever name and
		// type it passes.
		if (cacheInvoke == null) {
			cacheInvoke = new Object[1];
		}
		if (cacheInvoke[0] == null) {
			// The class and method names are results of aP$bg.牭. The static method found with the
			// requested type is adapted and fixed in a ConstantCallSite.
			cacheInvoke[0] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(aP$bg.牭("")), aP$bg.牭(""), type).asType(type));
		}
		return cacheInvoke[0];
	}

	private static void dynamicInvokeMethodHandle(MainWindow target, ActionEvent event) {
		Linkage callSite = Linkage.cells.get(0);
		if (callSite == null) {
			try {
				// bootstrap is handed (lookup, name, eventType()). site() accepts only a target of
				// type (MainWindow, ActionEvent)void, as invokeExact below needs.
				callSite = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", eventType()), null);
			} catch (LinkageError err) {
				// The failure is kept in slot 0, so later calls rethrow it rather than relink.
				callSite = Linkage.keep(0, null, err);
			}
		}
		try {
			((CallSite) callSite.get()).getTarget().invokeExact(target, event);
		} catch (Throwable tx) {
			// Exceptions from the target propagate unwrapped, checked or not.
			throw Linkage.pass(tx);
		}
	}

	private static MethodHandle bootstrapHandle() {
		Linkage btHandle = Linkage.cells.get(1);
		if (btHandle == null) {

			try {
				btHandle = Linkage.keep(1, MethodHandles.lookup().findStatic(SkinActionListener22.class, "", bootstrapType()), null);
			} catch (ReflectiveOperationException err) {
				// A reflective failure becomes the matching LinkageError before being stored.
				btHandle = Linkage.keep(1, null, Linkage.failure(err));
			} catch (LinkageError err) {
				btHandle = Linkage.keep(1, null, err);
			}
		}
		return (MethodHandle) btHandle.get();
	}

	private static MethodType bootstrapType() {
		return MethodType.methodType(Object.class, new Class[]{Object.class, String.class, MethodType.class});
	}

	private static MethodType eventType() {
		return MethodType.methodType(void.class, new Class[]{MainWindow.class, ActionEvent.class});
	}

	private static final class Linkage {
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(2);
		final Object value;
		final LinkageError error;
		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}
		static Linkage keep(int id, Object value, LinkageError error) {
			// The write happens only if the slot is still empty. Every caller, including a race
			// loser, gets the first stored value back.
			cells.compareAndSet(id, null, new Linkage(value, error));
			return cells.get(id);
		}
		Object get() {
			if (error != null) {
				throw error;
			} else {
				return value;
			}
		}
		static Object constant(MethodHandle btHandle, Object... arguments) {
			try {
				// Only a handle with at least two parameters whose first is a Lookup is run. Any
				// other handle fails with BootstrapMethodError.
				if (btHandle.type().parameterCount() < 2 || btHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				} else {
					return MethodHandles.identity((Class<?>) arguments[2]).invoke(btHandle.invokeWithArguments(arguments));
				}

			} catch (Error err) {
				throw err;
			} catch (Throwable tx) {
				throw new BootstrapMethodError(tx);
			}
		}

		static Object site(MethodHandle btHandle, Object... arguments) {
			try {
				Object callsite = btHandle.invokeWithArguments(arguments);
				if (callsite instanceof CallSite) {
					// arguments[2] carries the expected MethodType, and a mismatched site is
					// refused before caching.
					if (!((CallSite) callsite).getTarget().type().equals(arguments[2])) {
						throw new WrongMethodTypeException();
					}
					return callsite;
				} else {
					throw new ClassCastException();
				}

			} catch (Error err) {
				throw err;
			} catch (Throwable tx) {
				throw new BootstrapMethodError(tx);
			}
		}
		static LinkageError failure(ReflectiveOperationException err) {
			if (err.getCause() instanceof LinkageError) {
				return (LinkageError) err.getCause();
			}
			// Falls back to IncompatibleClassChangeError and narrows by kind. For example, a
			// NoSuchMethodException becomes a NoSuchMethodError.
			LinkageError error = new IncompatibleClassChangeError(err.getMessage());
			if (err instanceof IllegalAccessException) {
				error = new IllegalAccessError(err.getMessage());
			}
			if (err instanceof NoSuchMethodException) {
				error = new NoSuchMethodError(err.getMessage());
			}
			if (err instanceof NoSuchFieldException) {
				error = new NoSuchFieldError(err.getMessage());
			}
			error.initCause((err.getCause() == null)? err : err.getCause());
			return error;
		}

		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable tx) throws T {
			// The cast to the inferred T lets any Throwable escape undeclared. The return type
			// only lets the caller write throw.
			throw (T) tx;
		}
	}

}
