/*
 * Decides which files a Swing file chooser shows and supplies the filter's description.
 * Directories always pass; other files pass only when their whole name matches a regular
 * expression. Static helpers resolve virtual methods by names built at run time. Three bootstrap
 * methods share the callSites array, and accepts, matches and name each link a call site through a
 * bootstrap handle. They keep site and handle in paired Linkage cells: 0/1, 2/3 and 4/5.
 */
package bm.mg;

import java.io.File;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.swing.filechooser.FileFilter;

/**
* <p>This class is a custom {@link FileFilter} that accepts a file if it is a
* directory or if its name matches the filter's pattern.</p>
*/
final class SupportedFileFilter extends FileFilter {

	/**
	* <p>Tests whether or not a given file should be accepted.</p> 
	*
	* @param file the file to check if should be accepted
	* @return the boolean value {@code true} if the file should be accepted,
	*		  {@code false} otherwise
	*/
	@Override
	public final boolean accept(File file) {
		// A directory is accepted whatever its name. For other files String.matches must match the
		// entire name against the expression from aP$bg.牭, so matching only part of the name, such
		// as a suffix, is not enough. A malformed expression throws PatternSyntaxException.
		return file.isDirectory()
		|| file.getName().matches(aP$bg.牭(""));
	}

  	/**
  	 * <p>Description of this filter.</p>
  	 *
  	 * @return the description of this filter
  	 */
  	@Override
  	public final String getDescription() {
    	// The chooser shows this string beside the filter; it is computed anew by as$aA.Ш on each
    	// call.
    	return as$aA.Ш("");
  	}

	/**
	 * findVirtual takes the method type without its receiver, so the first parameter is dropped.
	 * For a call type (File)boolean the lookup uses ()boolean on the named class, and asType(type)
	 * restores the File receiver. The result stays in slot 1 after the first call.
	 */
	private static Object bootstrap1(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if(callSites == null) {
		  callSites = new Object[3];
		}

		if(callSites[1] == null) {
		  callSites[1] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(aJ$bp.묓("")), aJ$bp.묓(""), type.dropParameterTypes(0, 1)).asType(type));
		}

		return callSites[1];
 	}

	private static Object bootstrap2(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if(callSites == null) {
		  callSites = new Object[3];
		}

		if(callSites[2] == null) {
		  // Same scheme as bootstrap1 but with names from a$aL.懖, cached in slot 2.
		  callSites[2] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(a$aL.懖("")), a$aL.懖(""), type.dropParameterTypes(0, 1)).asType(type));
		}

		return callSites[2];
	}

 	/**
 	 * Whichever of the three bootstraps runs first creates the shared three-slot array.
 	 */
 	private static Object bootstrap0(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if(callSites == null) {
		  callSites = new Object[3];
		}

		if(callSites[0] == null) {
		  callSites[0] = new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(as$aA.Ш("")), as$aA.Ш(""), type.dropParameterTypes(0, 1)).asType(type));
		}

		return callSites[0];
 	}

	/**
	 * Each slot is filled by one bootstrap method and then kept; volatile publishes the array
	 * reference itself across threads.
	 */
	private static transient volatile Object[] callSites;

	/**
	 * Links through cells 0 and 1 on first use and caches either the site or its LinkageError. The
	 * (File)boolean type passed to site must equal the target's type.
	 */
	private static boolean accepts(File file) {
		Linkage linked = Linkage.cells.get(0);
		if(linked == null) {
			try {
				linked = Linkage.keep(0, Linkage.site(acceptsBootstrap(), MethodHandles.lookup(), "", acceptsType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(0, null, error);
			}
		}
		try {
			// The boolean cast gives invokeExact the exact (File)boolean type it needs; without it
			// the call would be typed to return Object and fail.
			return (boolean)((CallSite)linked.get()).getTarget().invokeExact(file);
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	private static MethodHandle acceptsBootstrap() {
		Linkage linked = Linkage.cells.get(1);
		if(linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(SupportedFileFilter.class, "", bootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(1, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(1, null, e);
			}
		}
		return (MethodHandle)linked.get();
	}

	private static MethodType bootstrapType() {
		Class<?>[] parameters = { Object.class, String.class, MethodType.class };
		return MethodType.methodType(Object.class, parameters);
	}

	private static MethodType acceptsType() {
		Class<?>[] parameters = { File.class };
		return MethodType.methodType(boolean.class, parameters);
	}

	/**
	 * The String receiver comes first, so the linked target has type (String, String)boolean;
	 * cells 2 and 3 hold its site and handle.
	 */
	private static boolean matches(String name, String filter) {
		Linkage linked = Linkage.cells.get(2);
		if(linked == null) {
			try {
				linked = Linkage.keep(2, Linkage.site(matchesBootstrap(), MethodHandles.lookup(), "", matchesType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}
		try {
			return (boolean)((CallSite)linked.get()).getTarget().invokeExact(name, filter);
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	private static MethodHandle matchesBootstrap() {
		Linkage linked = Linkage.cells.get(3);
		if(linked == null) {
			try {
				linked = Linkage.keep(3, MethodHandles.lookup().findStatic(SupportedFileFilter.class, "", bootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(3, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(3, null, e);
			}
		}
		return (MethodHandle)linked.get();
	}

	private static MethodType matchesType() {
		Class<?>[] parameters = { String.class, String.class };
		return MethodType.methodType(boolean.class, parameters);
	}

	/**
	 * Same pattern on cells 4 and 5 for a (File)String target; the String cast keeps invokeExact's
	 * type exact.
	 */
	private static String name(File file) {
		Linkage linked = Linkage.cells.get(4);
		if(linked == null) {
			try {
				linked = Linkage.keep(4, Linkage.site(nameBootstrap(), MethodHandles.lookup(), "", nameType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(file);
		} catch (Throwable t) {
			throw Linkage.<RuntimeException>pass(t);
		}
	}

	private static MethodHandle nameBootstrap() {
		Linkage linked = Linkage.cells.get(5);
		if(linked == null) {
			try {
				linked = Linkage.keep(5, MethodHandles.lookup().findStatic(SupportedFileFilter.class, "", bootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(5, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(5, null, e);
			}
		}
		return (MethodHandle)linked.get();
	}

	private static MethodType nameType() {
		Class<?>[] parameters = { File.class };
		return MethodType.methodType(String.class, parameters);
	}

	/**
	 * <p>Lazily links call sites and bootstrap handles and caches the result,
	 * or the linkage error, per cell.</p>
	 */
	private static final class Linkage {
		/**
		 * Six cells, one site and one bootstrap handle for each of the three helpers; a null cell
		 * means linking has not happened yet.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(6);
		final Object value;
		final LinkageError error;
		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}
		static Linkage keep(int cell, Object value, LinkageError error) {
			Linkage.cells.compareAndSet(cell, null, new Linkage(value, error));
			return Linkage.cells.get(cell);
		}
		Object get() {
			if (this.error != null) {
				throw this.error;
			}
			return this.value;
		}
		/**
		 * Errors raised by the bootstrap propagate as they are. A result that is not a CallSite,
		 * or whose target type differs from arguments[2], becomes a BootstrapMethodError.
		 */
		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof CallSite)) {
					throw new ClassCastException();
				}
				if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				}
				return made;
			} catch (Error e) {
				throw e;
			} catch (Throwable e) {
				throw new BootstrapMethodError(e);
			}
		}
		/**
		 * Accepts only a bootstrap with at least two parameters whose first is
		 * MethodHandles.Lookup, and throws BootstrapMethodError otherwise. The bootstrap's result
		 * passes through identity for the class in arguments[2], so a value of the wrong type
		 * fails with ClassCastException, which is wrapped.
		 */
		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error e) {
				throw e;
			} catch (Throwable e) {
				throw new BootstrapMethodError(e);
			}
		}
		/**
		 * Picks the LinkageError that matches the reflective failure, preferring an existing
		 * LinkageError cause, and chains the original cause, or the exception itself when there is
		 * none.
		 */
		static LinkageError failure(ReflectiveOperationException e) {
			if (e.getCause() instanceof LinkageError) {
				return (LinkageError)e.getCause();
			}
			LinkageError error = new IncompatibleClassChangeError(e.getMessage());
			if (e instanceof IllegalAccessException) {
				error = new IllegalAccessError(e.getMessage());
			}
			if (e instanceof NoSuchMethodException) {
				error = new NoSuchMethodError(e.getMessage());
			}
			if (e instanceof NoSuchFieldException) {
				error = new NoSuchFieldError(e.getMessage());
			}
			error.initCause(e.getCause() == null ? e : e.getCause());
			return error;
		}
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
			throw (T)t;
		}
	}
}
