package bm.mg;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class  AppInto{
public static Driver driver;
public static void StartDriver()
{
driver=new Driver();
driver.start();
}

public static AppInto getInstance() {
return SingletonHolder.HOLDER_INSTANCE;
}

// Holds the one AppInto, made when it is first asked for.
private static final class SingletonHolder {
static final AppInto HOLDER_INSTANCE = new AppInto();
}
// Bootstrap method resolving the call site once and caching it.
private static Object bootstrapStartDriver(Object caller, String name, MethodType type)throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException{ if(callSites==null)callSites=new Object[1]; if(callSites[0]==null)callSites[0]=new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(aJ$bp.묓("")), aJ$bp.묓(""), type.dropParameterTypes(0,1)).asType(type)); return callSites[0];} private transient static volatile Object[] callSites;
private static void startDriver(Driver driver){ Linkage linked = Linkage.cells.get(0); if(linked ==null)try {linked =Linkage.keep(0, Linkage.site(startDriverHandle(), MethodHandles.lookup(), "", startDriverType()), null);} catch(LinkageError e) { linked =Linkage.keep(0, null, e);} try {((CallSite) linked .get()).getTarget().invokeExact(driver); return;} catch(Throwable t) { throw Linkage.pass(t);}}private static MethodHandle startDriverHandle(){ Linkage linked = Linkage.cells.get(1); if(linked ==null)try {linked =Linkage.keep(1, MethodHandles.lookup().findStatic((Class) MethodHandles.lookup().lookupClass(), "", bootstrapType()), null);} catch(ReflectiveOperationException e) { linked =Linkage.keep(1, null, Linkage.failure(e));} catch(LinkageError e) { linked =Linkage.keep(1, null, e);} return (MethodHandle) linked .get();}private static MethodType bootstrapType(){return MethodType.methodType(Object.class, new Class[]{Object.class, String.class, MethodType.class});}private static MethodType startDriverType(){return MethodType.methodType(void.class, new Class[]{Driver.class});}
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
