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
		if (cacheInvoke == null) {
			cacheInvoke = new Object[1];
		}
		if (cacheInvoke[0] == null) {
			cacheInvoke[0] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(as$aA.Ш("")), as$aA.Ш(""), type).asType(type));
		}
		return cacheInvoke[0];
	}

	private static void dynamicInvokeMethodHandle(MainWindow target, ActionEvent event) {
		Linking method = Linking.cells.get(0);
		if (method == null) {
			try {
				method = Linking.keep(0, Linking.site(bootstrapHandle(), MethodHandles.lookup(), "", eventType()), null);
			} catch (LinkageError err) {
				method = Linking.keep(0, null, err);
			}
		}
		try {
			((CallSite) method.get()).getTarget().invokeExact(target, event);
		} catch (Throwable ex) {
			throw Linking.pass(ex);
		}
	}

	private static MethodHandle bootstrapHandle() {
		Linking bootstrap = Linking.cells.get(1);
		if (bootstrap == null) {

			try {
				bootstrap = Linking.keep(1, MethodHandles.lookup().findStatic(SkinActionListener20.class, "", bootstrapType()), null);
			} catch (ReflectiveOperationException err) {
				bootstrap = Linking.keep(1, null, Linking.failure(err));
			} catch (LinkageError err) {
				bootstrap = Linking.keep(1, null, err);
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

	private static final class Linking {
		static final AtomicReferenceArray<Linking> cells = new AtomicReferenceArray<Linking>(2);
		final Object value;
		final LinkageError error;

		Linking(Object v, LinkageError err) {
			value = v;
			error = err;
		}

		static Linking keep(int cell, Object v, LinkageError err) {
			cells.compareAndSet(cell, null, new Linking(v, err));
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
			throw (T) tx;
		}
	}

}
