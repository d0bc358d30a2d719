/*
 * Shows a dlgResult built with a new JFrame and true, after attaching a DialogCloseAdapter so that
 * closing it exits the process. Beside run sit two lazily linked call paths: addListener of type
 * (dlgResult, WindowListener)void and setDialogVisible of type (dlgResult, boolean)void. Each one
 * takes a bootstrap handle, builds a call site through Linkage.site, caches it and invokes its
 * target exactly. Linkage.cells has four slots: 0 and 2 hold the call sites and 1 and 3 the
 * bootstrap handles that built them. Each slot caches a failure as well as a success.
 */
package bm.mg;

import java.awt.event.WindowListener;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.swing.JFrame;

final class DialogRunner implements Runnable {

	@Override
	public final void run() {
		dlgResult dlgresult = new dlgResult(new JFrame(), true);
		// The listener is registered before setVisible, so it is in place before the user can
		// close the window.
		dlgresult.addWindowListener(new DialogCloseAdapter());
		dlgresult.setVisible(true);
	}

  /**
   * Two-slot cache: slot 0 belongs to bindVirtual and slot 1 to bindOtherVirtual, and either
   * method allocates the array while it is still null.
   */
  private static transient volatile Object[] cachedSites;

  // Bootstrap method: resolves and caches a virtual call site target reflectively.
  private static Object bindOtherVirtual(Object lookup, String name, MethodType type)
                        throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
    if (cachedSites == null) {
      cachedSites = new Object[2];
    }
    if (cachedSites[1] == null) {
      cachedSites[1] = new ConstantCallSite(
        MethodHandles
          .lookup()
          .findVirtual(Class.forName(aJ$bp.묓("")), aJ$bp.묓(""), type.dropParameterTypes(0, 1))
          .asType(type));
    }
    return cachedSites[1];
  }

  // Bootstrap method: resolves and caches a virtual call site target reflectively.
  private static Object bindVirtual(Object lookup, String name, MethodType type)
                        throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
    if (cachedSites == null) {
      cachedSites = new Object[2];
    }
    if (cachedSites[0] == null) {
      cachedSites[0] = new ConstantCallSite(
        MethodHandles
          .lookup()
          .findVirtual(Class.forName(a$aL.懖("")), a$aL.懖(""), type.dropParameterTypes(0, 1))
          .asType(type));
    }
    return cachedSites[0];
  }

  // Invokes the target through a lazily linked call site.
  private static void addListener(final dlgResult p0, final WindowListener p1) {
		// Slot 0 caches this path's call site, or the LinkageError from building it.
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				linked =
						Linkage.keep(
								0,
								Linkage.site(
										linkageHandle(),
										MethodHandles.lookup(),
										"",
										addListenerType()),
								null);
			} catch (final LinkageError error) {
				// The cached error is rethrown by linked.get() on this call and on every later
				// one.
				linked = Linkage.keep(0, null, error);
			}
		}
		try {
			// The target's type is (dlgResult, WindowListener)void, as Linkage.site checked, which
			// invokeExact needs to match exactly.
			MethodHandle target = ((CallSite) linked.get()).getTarget();
			target.invokeExact(p0, p1);
		} catch (final Throwable thrown) {
			// Throwables from the target, checked ones included, propagate unwrapped.
			throw Linkage.pass(thrown);
		}
  }

  /**
   * Caches in slot 1 the static method of this class with bootstrapType's signature.
   */
  private static MethodHandle linkageHandle() {
    Linkage linked = Linkage.cells.get(1);
    if (linked == null) {
      try {
        linked =
          Linkage
            .keep(
              1,
              MethodHandles
                .lookup()
                .findStatic(
                  DialogRunner.class,
                  "",
                  bootstrapType()),
              null);
      } catch (final ReflectiveOperationException error) {
        // Linkage.failure maps the reflective exception to the matching LinkageError before it is
        // cached.
        linked = Linkage
          .keep(
            1,
            null,
            Linkage.failure(error));
      } catch (final LinkageError error) {
        linked = Linkage.keep(1, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodType bootstrapType() {
    return MethodType.methodType(
      Object.class,
      new Class<?>[] { Object.class, String.class, MethodType.class });
  }

  private static final class Linkage {

    /**
     * Four slots in call-site and bootstrap-handle pairs: 0 with 1 for addListener, 2 with 3 for
     * setDialogVisible.
     */
    static final AtomicReferenceArray<Linkage> cells =
      new AtomicReferenceArray<>(4);

    final Object value;
    final LinkageError error;

    Linkage(final Object v, final LinkageError e) {
      value = v;
      error = e;
    }

    static Linkage keep(
      final int i,
      final Object value,
      final LinkageError error) {
      // The first entry stored wins; losing threads get that entry back, so racing callers share
      // one result or one error.
      cells.compareAndSet(i, null, new Linkage(value, error));
      return cells.get(i);
    }

    Object get() {
      if (error != null) {
        throw error;
      }
      return value;
    }

    static Object site(
      final MethodHandle ph,
      final MethodHandles.Lookup lk,
      final String name,
      final MethodType mt) {
      Object site;
      try {
        // Errors pass through, and any other throwable, including the type checks below, becomes a
        // BootstrapMethodError.
        site = ph.invokeWithArguments(lk, name, mt);
        if (!(site instanceof CallSite)) {
          throw new ClassCastException();
        }
        final MethodType ft = ((CallSite) site).getTarget().type();
        // An exact match is required because callers use invokeExact with the same type.
        if (!ft.equals(mt)) {
          throw new WrongMethodTypeException();
        }
      } catch (final Error e) {
        throw e;
      } catch (final Throwable t) {
        throw new BootstrapMethodError(t);
      }
      return site;
    }

    static Object constant(
      final MethodHandle ph,
      final MethodHandles.Lookup lk,
      final String name,
      final Class<?> type) {
      Object value;
      try {
        // A handle with fewer than two parameters, or whose first parameter is not Lookup, is
        // rejected; identity(type) casts or unboxes the result.
        if (ph.type().parameterCount() < 2
            || ph.type().parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        final Object value0 = ph.invokeWithArguments(lk, name, type);
        value = MethodHandles.identity(type).invoke(value0);
      } catch (final Error e) {
        throw e;
      } catch (final Throwable t) {
        throw new BootstrapMethodError(t);
      }
      return value;
    }

    static LinkageError failure(final ReflectiveOperationException e) {
      // A LinkageError cause is reused. Otherwise the exception class selects the error, with
      // IncompatibleClassChangeError as the default and the original cause, or the exception
      // itself, as its cause.
      if (e.getCause() instanceof LinkageError) {
        return (LinkageError) e.getCause();
      }
      LinkageError err = new IncompatibleClassChangeError(e.getMessage());
      if (e instanceof IllegalAccessException) {
        err = new IllegalAccessError(e.getMessage());
      }
      if (e instanceof NoSuchMethodException) {
        err = new NoSuchMethodError(e.getMessage());
      }
      if (e instanceof NoSuchFieldException) {
        err = new NoSuchFieldError(e.getMessage());
      }
      err.initCause(e.getCause() == null ? (Throwable) e : e.getCause());
      return err;
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException pass(final Throwable e)
      throws T {
      // T is inferred as RuntimeException, so checked throwables are thrown undeclared; the method
      // never returns.
      throw (T) e;
    }
  }

  private static MethodType addListenerType() {
    return MethodType.methodType(
      Void.TYPE,
      new Class<?>[] { dlgResult.class, WindowListener.class });
  }

  // Invokes the target through a lazily linked call site.
  private static void setDialogVisible(final dlgResult p0, final boolean p1) {
    // Slot 2 caches the call site for this path, separate from addListener's slot 0.
    Linkage linked = Linkage.cells.get(2);
    if (linked == null) {
      try {
        linked =
          Linkage.keep(
            2,
            Linkage.site(
              linkageHandleTwo(),
              MethodHandles.lookup(),
              "",
              setDialogVisibleType()),
            null);
      } catch (final LinkageError error) {
        linked = Linkage.keep(2, null, error);
      }
    }
    try {
      MethodHandle target = ((CallSite) linked.get()).getTarget();
      // The target type (dlgResult, boolean)void matches the int-free boolean argument exactly, as
      // invokeExact requires.
      target.invokeExact(p0, p1);
    } catch (final Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Repeats linkageHandle's lookup with the same class, name and type but caches in slot 3, so
   * each call path keeps its own bootstrap handle or failure.
   */
  private static MethodHandle linkageHandleTwo() {
    Linkage linked = Linkage.cells.get(3);
    if (linked == null) {
      try {
        linked =
          Linkage
            .keep(
              3,
              MethodHandles
                .lookup()
                .findStatic(
                  DialogRunner.class,
                  "",
                  bootstrapType()),
              null);
      } catch (final ReflectiveOperationException error) {
        linked = Linkage
          .keep(
            3,
            null,
            Linkage.failure(error));
      } catch (final LinkageError error) {
        linked = Linkage.keep(3, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodType setDialogVisibleType() {
    // The boolean parameter is the primitive Boolean.TYPE, so callers must pass an unboxed boolean
    // to invokeExact.
    return MethodType.methodType(
      Void.TYPE,
      new Class<?>[] { dlgResult.class, Boolean.TYPE });
  }

}
