/*
 * Delivers skin menu action events to MainWindow.skinActionPerformed. Alongside that, it carries a
 * method-handle route for the same (MainWindow, ActionEvent) call. On that route,
 * bootstrapHandle() resolves this class's static bootstrap method, and Linkage.site() runs it and
 * checks the CallSite it returns. dynamicInvokeMethodHandle() then invokes the site's target
 * exactly. Each linked result, or the LinkageError raised while linking, is written once into the
 * static Linkage.cells slots and reused on every later call.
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
final class SkinActionListener20 implements ActionListener {
	private MainWindow window;
	/**
	 * Static cache holding the one call site created by bootstrap.
	 */
	private static transient volatile Object[] cacheInvoke;

	SkinActionListener20(MainWindow mainWindow) {
		window = mainWindow;
	}

	@Override
	public final void actionPerformed(ActionEvent actionEvent) {
		window.skinActionPerformed(actionEvent);

	}

	// Bootstrap method, looked up by name in bootstrapHandle()
	private static Object bootstrap(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		// Lazy setup: only the first call creates the site, and later calls get it back even if
		// they pass a different name or type.
		if (cacheInvoke == null) {
			cacheInvoke = new Object[1];
		}
		if (cacheInvoke[0] == null) {
			// Class and method names come from as$aA.Ш. The method is found with the given type,
			// adapted with asType, and wrapped in a ConstantCallSite whose target stays fixed.
			cacheInvoke[0] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(as$aA.Ш("")), as$aA.Ш(""), type).asType(type));
		}
		return cacheInvoke[0];
	}

	private static void dynamicInvokeMethodHandle(MainWindow target, ActionEvent event) {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				// bootstrap receives (lookup, name, eventType()). site() then demands that the
				// target type equal (MainWindow, ActionEvent)void, matching the invokeExact call
				// below.
				linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", eventType()), null);
			} catch (LinkageError err) {
				// The error is stored instead of the site, so later calls fail the same way
				// without relinking.
				linked = Linkage.keep(0, null, err);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, event);
		} catch (Throwable ex) {
			// Rethrows the target's own exception without wrapping, even when it is checked.
			throw Linkage.pass(ex);
		}
	}

	private static MethodHandle bootstrapHandle() {
		Linkage bootstrap = Linkage.cells.get(1);
		if (bootstrap == null) {

			try {
				bootstrap = Linkage.keep(1, MethodHandles.lookup().findStatic(SkinActionListener20.class, "", bootstrapType()), null);
			} catch (ReflectiveOperationException err) {
				// A reflective lookup failure is converted to its LinkageError form before being
				// cached.
				bootstrap = Linkage.keep(1, null, Linkage.failure(err));
			} catch (LinkageError err) {
				bootstrap = Linkage.keep(1, null, err);
			}
		}
		return (MethodHandle) bootstrap.get();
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

		Linkage(Object value, LinkageError err) {
			this.value = value;
			error = err;
		}

		static Linkage keep(int cell, Object value, LinkageError err) {
			// The compare-and-set writes only into an empty cell. When two threads race, both get
			// back the first stored Linkage.
			cells.compareAndSet(cell, null, new Linkage(value, err));
			return cells.get(cell);
		}

		Object get() {
			if (error != null) {
				throw error;
			} else {
				return value;
			}
		}

		static Object constant(MethodHandle mh, Object... arguments) {
			try {
				if (mh.type().parameterCount() < 2 || mh.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				} else {
					// arguments[2] is cast to Class. identity of that class checks or converts the
					// bootstrap result to it.
					return MethodHandles.identity((Class<?>) arguments[2]).invoke(mh.invokeWithArguments(arguments));
				}

			} catch (Error err) {
				throw err;
			} catch (Throwable tx) {
				throw new BootstrapMethodError(tx);
			}
		}

		static Object site(MethodHandle mh, Object... arguments) {
			try {
				Object callSite = mh.invokeWithArguments(arguments);
				if (callSite instanceof CallSite) {
					// The expected type is arguments[2], so a site with any other target type is
					// refused before it is stored.
					if (!((CallSite) callSite).getTarget().type().equals(arguments[2])) {
						throw new WrongMethodTypeException();
					}
					return callSite;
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
			// Defaults to IncompatibleClassChangeError and is replaced by a narrower error for
			// each known kind. For example, an IllegalAccessException becomes an
			// IllegalAccessError.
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
			// Casting to the inferred T lets any Throwable pass unchecked. The declared
			// RuntimeException return exists only so callers can write throw.
			throw (T) tx;
		}
	}

}
