/*
 * Passes caret events from a byte cell straight to the window, next to a linking routine for a
 * static dispatch path. dispatch resolves a call site lazily. bootstrapHandle supplies the
 * bootstrap method from slot 1, Linkage.site runs it and checks the result, and the call site or
 * the error is kept in slot 0. Each slot is written at most once, so linking happens at most once
 * per slot, and every later call sees the same result.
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

final class CellCaretListener11 implements CaretListener {
	/**
	 * The window that receives every event; it is set in the constructor and not reassigned here.
	 */
	private MainWindow window;

	CellCaretListener11(MainWindow window)
	{
		this.window = window;
	}

	@Override
	public final void caretUpdate(CaretEvent event)
	{
		window.byteCellCaretUpdate(event);
	}

	/**
	 * A one-element cache for the site that createCallSite returns; it stays null until the first
	 * bootstrap call allocates it.
	 */
	private static transient volatile Object[] callSites;
	// Bootstrap for the dispatch call site: binds it once to a statically resolved target.
	private static Object createCallSite(Object lookup, String name, MethodType methodType) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if (callSites == null)
			callSites = new Object[1];
		if (callSites[0] == null) {
			// asType fixes the found handle to exactly the requested methodType, so the
			// ConstantCallSite target has that type.
			MethodHandle target = MethodHandles.lookup().findStatic(Class.forName(aP$bg.牭("")), aP$bg.牭(""), methodType).asType(methodType);
			callSites[0] = new ConstantCallSite(target);
		}
		return callSites[0];
	}

	private static void dispatch(MainWindow window, CaretEvent event)
	{
		Linkage linked = Linkage.cells.get(0);
		if (linked == null)
			try {
				// On first use, call the bootstrap with a lookup, a name and the (MainWindow,
				// CaretEvent)void type, and let site reject a wrong result.
				linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", listenerType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(0, null, error);
			}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(window, event);
		} catch (Throwable error) {
			throw Linkage.pass(error);
		}
	}

	private static MethodHandle bootstrapHandle()
	{
		Linkage linked = Linkage.cells.get(1);
		if (linked == null)
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(CellCaretListener11.class, "", bootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				// Reflective lookup failures are turned into the matching LinkageError by failure
				// before they are cached.
				linked = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		return (MethodHandle)linked.get();
	}

	private static MethodType bootstrapType()
	{
		Class<?>[] parameters = new Class<?>[3];
		parameters[0] = Object.class;
		parameters[1] = String.class;
		parameters[2] = MethodType.class;
		return MethodType.methodType(Object.class, parameters);
	}

	private static MethodType listenerType()
	{
		Class<?>[] parameters = new Class<?>[2];
		parameters[0] = MainWindow.class;
		parameters[1] = CaretEvent.class;
		return MethodType.methodType(Void.TYPE, parameters);
	}

	private static final class Linkage {
		/**
		 * Index 0 holds the call site and index 1 the bootstrap handle.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(2);
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error)
		{
			this.value = value;
			this.error = error;
		}

		static Linkage keep(int index, Object value, LinkageError error)
		{
			cells.compareAndSet(index, null, new Linkage(value, error));
			return cells.get(index);
		}

		Object get()
		{
			// A cached failure is rethrown on each access, never retried.
			if (error != null)
				throw error;
			return value;
		}

		static Object site(MethodHandle bootstrap, Object... arguments)
		{
			try {
				Object result = bootstrap.invokeWithArguments(arguments);
				if (!(result instanceof CallSite))
					throw new ClassCastException();
				if (!((CallSite)result).getTarget().type().equals(arguments[2]))
					throw new WrongMethodTypeException();
				return result;
			} catch (Error error) {
				// Errors propagate unchanged; any other throwable is wrapped in
				// BootstrapMethodError.
				throw error;
			} catch (Throwable error) {
				throw new BootstrapMethodError(error);
			}
		}

		static Object constant(MethodHandle bootstrap, Object... arguments)
		{
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
					throw new BootstrapMethodError();
				return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error error) {
				throw error;
			} catch (Throwable error) {
				throw new BootstrapMethodError(error);
			}
		}

		static LinkageError failure(ReflectiveOperationException error)
		{
			if (error.getCause() instanceof LinkageError)
				return (LinkageError)error.getCause();
			LinkageError result = new IncompatibleClassChangeError(error.getMessage());
			if (error instanceof IllegalAccessException)
				result = new IllegalAccessError(error.getMessage());
			if (error instanceof NoSuchMethodException)
				result = new NoSuchMethodError(error.getMessage());
			if (error instanceof NoSuchFieldException)
				result = new NoSuchFieldError(error.getMessage());
			// The cause is the reflective exception's own cause if it has one, otherwise the
			// exception itself.
			result.initCause((error.getCause() == null) ? error : error.getCause());
			return result;
		}

		static <T extends Throwable> RuntimeException pass(Throwable error) throws T
		{
			throw (T)error;
		}
	}
}
