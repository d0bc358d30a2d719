package bm.mg;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.pushingpixels.substance.api.SubstanceLookAndFeel;

// Saves the current skin name. This is done asynchronously.
final class SkinSaveThread extends Thread
{
	// The output properties.
	private Properties properties;
	// Path to the output properties file.
	private String outputPath;

	SkinSaveThread(Properties properties, String outputPath)
	{
		this.properties = properties;
		this.outputPath = outputPath;
	}
	@Override
	public final void run()
	{
		try
		{
			// Save the current skin name.
			properties.setProperty(as$aA.Ш(""), SubstanceLookAndFeel.getCurrentSkin().getClass().getName());
			properties.store(new FileOutputStream(outputPath), outputPath);
		}
		catch (Throwable t)
		{
			// Failures are ignored.
		}
	}

	// Bootstrap methods resolving each call site once and caching it.
	private static Object bootstrapStore(Object caller, String name, MethodType type)throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException{ if(callSites==null)callSites=new Object[3]; if(callSites[2]==null)callSites[2]=new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(as$aA.Ш("")), as$aA.Ш(""), type.dropParameterTypes(0,1)).asType(type)); return callSites[2];} private static Object bootstrapSkinName(Object caller, String name, MethodType type)throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException{ if(callSites==null)callSites=new Object[3]; if(callSites[0]==null)callSites[0]=new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(aJ$bp.묓("")), aJ$bp.묓(""), type.dropParameterTypes(0,1)).asType(type)); return callSites[0];} private static Object bootstrapSetProperty(Object caller, String name, MethodType type)throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException{ if(callSites==null)callSites=new Object[3]; if(callSites[1]==null)callSites[1]=new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(aJ$bp.묓("")), aJ$bp.묓(""), type.dropParameterTypes(0,1)).asType(type)); return callSites[1];} private transient static volatile Object[] callSites;
private static String skinNameOf(Class clazz){ Linkage linked = Linkage.cells.get(0); if(linked ==null)try {linked =Linkage.keep(0, Linkage.site(skinNameHandle(), MethodHandles.lookup(), "", skinNameType()), null);} catch(LinkageError e) { linked =Linkage.keep(0, null, e);} try {return (String)((CallSite) linked .get()).getTarget().invokeExact(clazz);} catch(Throwable t) { throw Linkage.pass(t);}}private static MethodHandle skinNameHandle(){ Linkage linked = Linkage.cells.get(1); if(linked ==null)try {linked =Linkage.keep(1, MethodHandles.lookup().findStatic((Class) MethodHandles.lookup().lookupClass(), "", bootstrapType()), null);} catch(ReflectiveOperationException e) { linked =Linkage.keep(1, null, Linkage.failure(e));} catch(LinkageError e) { linked =Linkage.keep(1, null, e);} return (MethodHandle) linked .get();}private static MethodType bootstrapType(){return MethodType.methodType(Object.class, new Class[]{Object.class, String.class, MethodType.class});}private static MethodType skinNameType(){return MethodType.methodType(String.class, new Class[]{Class.class});}
private static Object setProperty(Properties obj, String name, String val){ Linkage linked = Linkage.cells.get(2); if(linked ==null)try {linked =Linkage.keep(2, Linkage.site(setPropertyHandle(), MethodHandles.lookup(), "", setPropertyType()), null);} catch(LinkageError e) { linked =Linkage.keep(2, null, e);} try {return (Object)((CallSite) linked .get()).getTarget().invokeExact(obj, name, val);} catch(Throwable t) { throw Linkage.pass(t);}}private static MethodHandle setPropertyHandle(){ Linkage linked = Linkage.cells.get(3); if(linked ==null)try {linked =Linkage.keep(3, MethodHandles.lookup().findStatic((Class) MethodHandles.lookup().lookupClass(), "", bootstrapType()), null);} catch(ReflectiveOperationException e) { linked =Linkage.keep(3, null, Linkage.failure(e));} catch(LinkageError e) { linked =Linkage.keep(3, null, e);} return (MethodHandle) linked .get();}private static MethodType setPropertyType(){return MethodType.methodType(Object.class, new Class[]{Properties.class, String.class, String.class});}
private static void storeProperties(Properties obj, OutputStream out, String comments){ Linkage linked = Linkage.cells.get(4); if(linked ==null)try {linked =Linkage.keep(4, Linkage.site(storePropertiesHandle(), MethodHandles.lookup(), "", storePropertiesType()), null);} catch(LinkageError e) { linked =Linkage.keep(4, null, e);} try {((CallSite) linked .get()).getTarget().invokeExact(obj, out, comments); return;} catch(Throwable t) { throw Linkage.pass(t);}}private static MethodHandle storePropertiesHandle(){ Linkage linked = Linkage.cells.get(5); if(linked ==null)try {linked =Linkage.keep(5, MethodHandles.lookup().findStatic((Class) MethodHandles.lookup().lookupClass(), "", bootstrapType()), null);} catch(ReflectiveOperationException e) { linked =Linkage.keep(5, null, Linkage.failure(e));} catch(LinkageError e) { linked =Linkage.keep(5, null, e);} return (MethodHandle) linked .get();}private static MethodType storePropertiesType(){return MethodType.methodType(void.class, new Class[]{Properties.class, OutputStream.class, String.class});}
	// Caches each linked call site or bootstrap handle, or the error raised while linking it.
	private static final class Linkage
	{
		final static AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(6);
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
