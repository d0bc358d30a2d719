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

final class  WindowActionListener implements ActionListener{
// The main window.
private  MainWindow window=null;
WindowActionListener(MainWindow window){this.window=window;}
@Override
public final void actionPerformed(ActionEvent e){
window.exitActionPerformed(e);
}

// Bootstrap method resolving the call site once and caching it.
private static Object bootstrapDispatch(Object caller, String name, MethodType type)throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException{ if(callSites==null)callSites=new Object[1]; if(callSites[0]==null)callSites[0]=new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(a$aL.懖("")), a$aL.懖(""), type).asType(type)); return callSites[0];} private transient static volatile Object[] callSites;
private static void dispatchAction(MainWindow window, ActionEvent e){ Linkage linked = Linkage.cells.get(0); if(linked ==null)try {linked =Linkage.keep(0, Linkage.site(dispatchActionHandle(), MethodHandles.lookup(), "", dispatchActionType()), null);} catch(LinkageError error) { linked =Linkage.keep(0, null, error);} try {((CallSite) linked .get()).getTarget().invokeExact(window, e); return;} catch(Throwable t) { throw Linkage.pass(t);}}private static MethodHandle dispatchActionHandle(){ Linkage linked = Linkage.cells.get(1); if(linked ==null)try {linked =Linkage.keep(1, MethodHandles.lookup().findStatic((Class) MethodHandles.lookup().lookupClass(), "", bootstrapType()), null);} catch(ReflectiveOperationException e) { linked =Linkage.keep(1, null, Linkage.failure(e));} catch(LinkageError e) { linked =Linkage.keep(1, null, e);} return (MethodHandle) linked .get();}private static MethodType bootstrapType(){return MethodType.methodType(Object.class, new Class[]{Object.class, String.class, MethodType.class});}private static MethodType dispatchActionType(){return MethodType.methodType(void.class, new Class[]{MainWindow.class, ActionEvent.class});}
	// Caches each linked call site or bootstrap handle, or the error raised while linking it.
	private static final class Linkage
	{
		final static AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(2);
		final Object value;
		final LinkageError error;
		Linkage(Object value, LinkageError error ){ this.value = value; this.error = error; }

		static Linkage keep(int i, Object value, LinkageError error ) { cells.compareAndSet(i, null, new Linkage(value,error)); return cells.get(i);}

		Object get() { if (error != null) throw error; return value; }

		static Object site(MethodHandle bootstrap, Object... args)
		{
			Object c;
			try
			{
				c = bootstrap.invokeWithArguments(args);
				if ( !(c instanceof CallSite)) throw new ClassCastException();
				if ( !( (CallSite) c ).getTarget().type().equals(args[2]) ) throw new WrongMethodTypeException();
				return c;
			}
			catch ( Error error)
			{
				throw error;
			}
			catch ( Throwable t)
			{
				throw new BootstrapMethodError(t);
			}
		}
		static Object constant(MethodHandle bootstrap, Object... args)
		{
			Object c;
			try
			{
				if ( bootstrap.type().parameterCount()<2 || ! (bootstrap.type().parameterType(0) == MethodHandles.Lookup.class )) throw new BootstrapMethodError();
				c = MethodHandles.identity((Class) args[2]).invoke( bootstrap.invokeWithArguments(args) );
				return c;
			}
			catch ( Error error)
			{
				throw error;
			}
			catch ( Throwable t)
			{
				throw new BootstrapMethodError(t);
			}
		}
		static LinkageError failure(ReflectiveOperationException e)
		{

			//check for cause from e, if exist just return it
			if ( e.getCause() instanceof LinkageError ) return  (LinkageError) e.getCause();

			LinkageError linkageError =  new IncompatibleClassChangeError(e.getMessage());
			if ( e instanceof IllegalAccessException ) linkageError = new IllegalAccessError(e.getMessage());
			if (e instanceof NoSuchMethodException ) linkageError = new NoSuchMethodError(e.getMessage());
			if(e instanceof NoSuchFieldException) linkageError = new NoSuchFieldError(e.getMessage());
			linkageError.initCause(e.getCause() == null ? e : e.getCause());
			return linkageError;
		}
		static <T extends Throwable> RuntimeException pass(Throwable t) throws T{ throw (T) t;}
	}

}
