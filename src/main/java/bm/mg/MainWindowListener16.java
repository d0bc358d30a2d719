/*
 * Hands each action event to the MainWindow it was created with by calling sendActionPerformed on
 * it. The static part links a call site lazily. dispatch fetches a static bootstrap-shaped handle
 * from bootstrapHandle, lets Linkage.site run it with a lookup, a name and the (MainWindow,
 * ActionEvent)void type, and then invokes the returned CallSite's target. Results and
 * LinkageErrors both land in the two-slot Linkage.cells, so repeat calls skip linking and either
 * reuse the site or rethrow the stored error.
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

final class MainWindowListener16
implements ActionListener
{


	 /**
	  * Only written by the constructor; actionPerformed uses it directly, so it must be non-null
	  * before events arrive.
	  */
	 private MainWindow 	window;



				MainWindowListener16(MainWindow mainWindow)
	{
		window = mainWindow;
	}


	public final void actionPerformed(ActionEvent event)
	{
		window.sendActionPerformed(event);
	}


	// Bootstrap for the dynamic call: resolves the target method once and caches it as a constant call site.
	private static Object bootstrap(Object caller, String name, MethodType type)
	   throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException
	{
		// The single-slot array is allocated on the first bootstrap call.
		if(callSites == null)
			callSites = new Object[1];
		// Once slot 0 holds a site, later calls return it whatever name or type they pass.
		if(callSites[0] == null)
			callSites[0] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(as$aA.Ш("")), as$aA.Ш(""), type).asType(type));
		return callSites[0];
	}


	// Links the call site on first use, then forwards the window and event to its target.
	private static void dispatch(MainWindow target, ActionEvent event)
	{
		// Slot 0 stays empty until the first link attempt finishes; then it holds the CallSite or
		// the error.
		Linkage linkage = Linkage.cells.get(0);
		if(linkage == null)
			try {
				linkage = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", actionType()), null);
			} catch(LinkageError e) {
				// Caching the failure makes later dispatches rethrow it without retrying the link.
				linkage = Linkage.keep(0, null, e);
			}
		try {
			((CallSite)linkage.get()).getTarget().invokeExact(target, event);
		} catch(Throwable e) {
			// pass throws the original throwable unwrapped, even a checked one, though dispatch
			// declares none.
			throw Linkage.pass(e);
		}
	}

	private static MethodHandle bootstrapHandle()
	{
		Linkage linkage = Linkage.cells.get(1);
		if(linkage == null)
			try {
				// A reflective failure here becomes a LinkageError through failure, and then is
				// cached in slot 1 like a direct LinkageError.
				linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(MainWindowListener16.class, "", bootstrapType()), null);
			} catch(ReflectiveOperationException e) {
				linkage = Linkage.keep(1, null, Linkage.failure(e));
			} catch(LinkageError e) {
				linkage = Linkage.keep(1, null, e);
			}
		return (MethodHandle)linkage.get();
	}

	private static MethodType bootstrapType()
	{
		Class<?> parameters[] = new Class[3];
		parameters[0] = Object.class;
		parameters[1] = String.class;
		parameters[2] = MethodType.class;
		return MethodType.methodType(Object.class, parameters);
	}

	private static MethodType actionType()
	{
		Class<?> parameters[] = new Class[2];
		parameters[0] = MainWindow.class;
		parameters[1] = ActionEvent.class;
		return MethodType.methodType(Void.TYPE, parameters);
	}


	/**
	 * Written by bootstrap; volatile so the array reference it stores is seen by other threads.
	 */
	private static transient volatile Object callSites[];

	// Caches a linked value or the linkage error per call-site slot.
	private static final class Linkage
	{

		/**
		 * Slot 0 holds the linked CallSite, slot 1 the bootstrap MethodHandle.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(2);
		final Object value;
		final LinkageError error;

		static Linkage keep(int cell, Object value, LinkageError error)
		{
			// The first Linkage in a slot wins; a later one is discarded and the existing entry
			// returned.
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}

		Linkage(Object value, LinkageError error)
		{
			this.value = value;
			this.error = error;
		}

		Object get()
		{
			// A stored error is thrown again on each access.
			if(error != null)
				throw error;
			else
				return value;
		}

		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object made = bootstrap.invokeWithArguments(arguments);
				if(!(made instanceof CallSite))
					throw new ClassCastException();
				// Rejects a site whose target type is not exactly the requested MethodType in
				// arguments[2]; the catch below wraps that in BootstrapMethodError.
				if(!((CallSite)made).getTarget().type().equals(arguments[2]))
					throw new WrongMethodTypeException();
				return made;
			} catch(Error e) {
				throw e;
			} catch(Throwable e) {
				throw new BootstrapMethodError(e);
			}
		}

		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				// The bootstrap must take at least two parameters with a Lookup first; its result
				// is then converted by identity to the class in arguments[2].
				if(bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
					throw new BootstrapMethodError();
				return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch(Error e) {
				throw e;
			} catch(Throwable e) {
				throw new BootstrapMethodError(e);
			}
		}

		static LinkageError failure(ReflectiveOperationException thrown)
		{

			// Unwraps an existing LinkageError cause; otherwise the exception type selects the
			// error, with IncompatibleClassChangeError as the fallback.
			if(thrown.getCause() instanceof LinkageError)
				return (LinkageError)thrown.getCause();

			LinkageError e  = new IncompatibleClassChangeError(thrown.getMessage());

			if(thrown instanceof IllegalAccessException)
				e = new IllegalAccessError(thrown.getMessage());
			if(thrown instanceof NoSuchMethodException)
				e = new NoSuchMethodError(thrown.getMessage());
			if(thrown instanceof NoSuchFieldException)
				e = new NoSuchFieldError(thrown.getMessage());

			// Keeps the root cause when present, else the reflective exception, as the new error's
			// cause.
			e.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return e;
		}

		// Rethrows any throwable without declaring it.
		static <T extends Throwable> RuntimeException pass(Throwable thrown)
		throws T
		{throw (T)thrown;}
	}
}
