package bm.mg;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final  class MainWindowListener9 implements ActionListener
{
	private MainWindow window;
	
	MainWindowListener9(MainWindow window) {
		this.window = window;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e) {
		window.sendActionPerformed(e);
	}
	
	// Bootstrap for the dispatch call site: binds once to a static target resolved by name.
	private static Object bootstrap(Object caller, String name, java.lang.invoke.MethodType type) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException {
		if (bootstrapCache == null) bootstrapCache = new Object[1];
		if (bootstrapCache[0] == null) {
			bootstrapCache[0] = new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findStatic(java.lang.Class.forName(aP$bg.牭("")), aP$bg.牭(""), type).asType(type));
		};
		return bootstrapCache[0];
	}
	
	private static void dispatch(MainWindow target, ActionEvent e) {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null)
			try {
				linked = Linkage.keep(0,  Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", dispatchType()), null);
			} catch (java.lang.LinkageError linkageError) {
				// The error is stored in cell 0, so every later dispatch rethrows it without
				// trying to link again.
				linked = Linkage.keep(0, null, linkageError);
			}
		try {
			((java.lang.invoke.CallSite)linked.get()).getTarget().invokeExact(target, e);
		} catch(java.lang.Throwable thrown) {
			// This never returns normally. Any throwable from the target, checked or not,
			// propagates as is.
			throw Linkage.pass(thrown);
		}
	}
	
	private static java.lang.invoke.MethodHandle bootstrapHandle() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null)
			try {
				// This must find a static method of this class with bootstrapType()'s signature.
				// Otherwise the resulting NoSuchMethodError is cached in cell 1 for good.
				linked = Linkage.keep(1, java.lang.invoke.MethodHandles.lookup().findStatic(MainWindowListener9.class, "", bootstrapType()), null);
			} catch (java.lang.ReflectiveOperationException reflectError) {
				linked = Linkage.keep(1, null, Linkage.failure(reflectError));
			} catch (java.lang.LinkageError linkageError) {
				linked = Linkage.keep(1, null, linkageError);
			}
		return (java.lang.invoke.MethodHandle)linked.get();
	}
	
	private static java.lang.invoke.MethodType bootstrapType() {
		java.lang.Class<?>[] parameters = new java.lang.Class<?>[]{java.lang.Object.class, java.lang.String.class, java.lang.invoke.MethodType.class};
		return java.lang.invoke.MethodType.methodType(java.lang.Object.class, parameters);	
	}
	
	private static java.lang.invoke.MethodType dispatchType() {
		java.lang.Class<?>[] parameters = new java.lang.Class<?>[]{MainWindow.class, ActionEvent.class};
		return java.lang.invoke.MethodType.methodType(void.class, parameters);
	}
	
	private static transient volatile Object[] bootstrapCache;
	
	// Caches each linked value or linkage error once per slot.
	private static final class Linkage {
		static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<Linkage>(2);
		final Object value;
		final LinkageError error;
		
		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}
		
		static Linkage keep(int cell, Object value, LinkageError error) {
			// Only the first store into a cell sticks. A losing thread gets back the entry already
			// there, so racing first calls agree on one call site or one error.
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}
		
		Object get() {
			if (error != null) throw error;
			
			return value;
		}
		
		static Object site(java.lang.invoke.MethodHandle bootstrap, Object... args) {
			try {
				Object made = bootstrap.invokeWithArguments(args);
				if (made instanceof java.lang.invoke.CallSite == false) throw new java.lang.ClassCastException();
				// args[2] is the requested dispatch type. The exact match checked here is what the
				// invokeExact call in dispatch relies on.
				if (((java.lang.invoke.CallSite)made).getTarget().type().equals(args[2]) == false)
					throw new java.lang.invoke.WrongMethodTypeException();
				return made;
			} catch (java.lang.Error error) {
				throw error;
			} catch (java.lang.Throwable thrown) {
				throw new java.lang.BootstrapMethodError(thrown);
			}
		}
		
		static Object constant(java.lang.invoke.MethodHandle bootstrap, Object... args) {
			try {
				// A bootstrap with fewer than two parameters, or without a leading Lookup, is
				// rejected before it is invoked.
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class)
					throw new java.lang.BootstrapMethodError();
				java.lang.invoke.MethodHandle identity = java.lang.invoke.MethodHandles.identity((java.lang.Class<?>)args[2]);
				// Passing the result through an identity handle of type args[2] casts it. A
				// mismatched value throws ClassCastException, which is rethrown as
				// BootstrapMethodError.
				return identity.invoke(bootstrap.invokeWithArguments(args));
			} catch (java.lang.Error error) {
				throw error;
			} catch (java.lang.Throwable thrown) {
				throw new java.lang.BootstrapMethodError(thrown);
			}
		}
		
		static java.lang.LinkageError failure(java.lang.ReflectiveOperationException thrown) {
			// A LinkageError already carried as the cause is returned as it is, not wrapped again.
			if (thrown.getCause() instanceof java.lang.LinkageError)
				return (java.lang.LinkageError)thrown.getCause();
			
			// Anything not matched below, such as ClassNotFoundException, stays an
			// IncompatibleClassChangeError.
			java.lang.LinkageError error = new java.lang.IncompatibleClassChangeError(thrown.getMessage());
			if (thrown instanceof java.lang.IllegalAccessException)
				error = new java.lang.IllegalAccessError(thrown.getMessage());
			if (thrown instanceof java.lang.NoSuchMethodException)
				error = new java.lang.NoSuchMethodError(thrown.getMessage());
			if (thrown instanceof java.lang.NoSuchFieldException)
				error = new java.lang.NoSuchFieldError(thrown.getMessage());
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}
		
		// Rethrows any throwable without declaring it.
		static<T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
