/*
 * Hands each action event straight to sendActionPerformed on the MainWindow given at construction.
 * Static helpers beside it turn a bootstrap method handle into a CallSite typed (MainWindow,
 * ActionEvent)void, and then call that site's target. Linkage.cells keeps slot 1 for the bootstrap
 * handle and slot 0 for the call site. invoke fills slot 1 through lookupHandle before it fills
 * slot 0. A failed link is stored as its LinkageError and rethrown on every later call instead of
 * being retried.
 */
package bm.mg;

final class WindowActionListener6 implements java.awt.event.ActionListener {
  private MainWindow window;

  WindowActionListener6(final MainWindow main_window) {
    window = main_window;
  }

  @Override
  public final void actionPerformed(final java.awt.event.ActionEvent event) {
    // The event is forwarded unchanged. A null window fails here with a NullPointerException, not
    // at construction.
    window.sendActionPerformed(event);
  }

  // Holds the single call site made by the bootstrap method
  private static transient volatile Object[] callSites;

  private static Object bootstrap(final Object caller, final String name, final java.lang.invoke.MethodType type)
      throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
    if (callSites == null)
      callSites = new Object[1];
    if (callSites[0] == null) {
      // The method found here is wrapped in a ConstantCallSite, so its target can never be swapped
      // afterwards.
      callSites[0] = new java.lang.invoke.ConstantCallSite(
          java.lang.invoke.MethodHandles
              .lookup()
              .findStatic(Class.forName(as$aA.Ш("")), as$aA.Ш(""), type)
              .asType(type));
    }
    return callSites[0];
  }

  // Links the call site on first use, then calls through it
  private static void invoke(final MainWindow target, final java.awt.event.ActionEvent actionEvent) {
    // A non-null cell means linking was already tried, whether it succeeded or failed.
    Linkage linkage = Linkage.cells.get(0);
    if (linkage == null) {
      try {
        linkage = Linkage.keep(0, Linkage.site(lookupHandle(), java.lang.invoke.MethodHandles
            .lookup(), "", invokeType()), null);
      } catch (final LinkageError e) {
        // This catch takes a BootstrapMethodError from site or an error rethrown by lookupHandle.
        // It caches that error, so later calls fail the same way without linking again.
        linkage = Linkage.keep(0, null, e);
      }
    }
    try {
      ((java.lang.invoke.CallSite)linkage.get()).getTarget().invokeExact(target, actionEvent);
    } catch (final Throwable e) {
      // pass rethrows the target's own throwable, so checked exceptions reach the caller
      // unwrapped.
      throw Linkage.pass(e);
    }
  }

  // Handle to the bootstrap method, looked up once
  private static java.lang.invoke.MethodHandle lookupHandle() {
    Linkage linkage = Linkage.cells.get(1);
    if (linkage == null) {
      try {
        linkage = Linkage.keep(1, java.lang.invoke.MethodHandles
            .lookup()
            .findStatic(WindowActionListener6.class, "", lookupType()), null);
      } catch (final java.lang.ReflectiveOperationException e) {
        // failure maps reflection errors to LinkageErrors so that get() can throw them unchecked.
        // For example, a NoSuchMethodException becomes a NoSuchMethodError.
        linkage = Linkage.keep(1, null, Linkage.failure(e));
      } catch (final java.lang.LinkageError e) {
        linkage = Linkage.keep(1, null, e);
      }
    }
    return (java.lang.invoke.MethodHandle)linkage.get();
  }

  private static java.lang.invoke.MethodType lookupType() {
    // This matches bootstrap's signature (Object, String, MethodType) returning Object, so
    // findStatic can resolve it.
    final Class<?>[] pt = { java.lang.Object.class, java.lang.String.class, java.lang.invoke.MethodType.class };
    return java.lang.invoke.MethodType.methodType(java.lang.Object.class, pt);
  }

  private static java.lang.invoke.MethodType invokeType() {
    final Class<?>[] pt = { MainWindow.class, java.awt.event.ActionEvent.class };
    return java.lang.invoke.MethodType.methodType(Void.TYPE, pt);
  }

  // Caches each linked value, or the error met while linking it
  private static final class Linkage {

    static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(
        2);

    final Object value;

    final LinkageError error;

    Linkage(final Object _value, final LinkageError _error) {
      value = _value;
      error = _error;
    }

    static Linkage keep(final int index, final Object value, final LinkageError error) {
      // Only an empty slot is filled. When threads race, the first result wins, and re-reading the
      // slot hands every caller that same result.
      cells.compareAndSet(index, null, new Linkage(value, error));
      return cells.get(index);
    }

    Object get() {
      if (error != null)
        throw error;
      return value;
    }

    static Object site(final java.lang.invoke.MethodHandle handle, final Object... parameters) {
      try {
        final Object site = handle.invokeWithArguments(parameters);
        if (!(site instanceof java.lang.invoke.CallSite))
          throw new java.lang.ClassCastException();
        // parameters[2] is the expected type. A site whose target differs, for example one
        // returning Object instead of void, is rejected.
        if (!((java.lang.invoke.CallSite)site).getTarget().type().equals(parameters[2]))
          throw new java.lang.invoke.WrongMethodTypeException();
        return site;
      } catch (final java.lang.Error e) {
        throw e;
      } catch (final java.lang.Throwable e) {
        throw new java.lang.BootstrapMethodError(e);
      }
    }

    static Object constant(final java.lang.invoke.MethodHandle handle, final Object... parameters) {
      try {
        if (handle.type().parameterCount() < 2 || handle.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class)
          throw new java.lang.BootstrapMethodError();
        return java.lang.invoke.MethodHandles.identity((Class<?>)parameters[2]).invoke(handle.invokeWithArguments(parameters));
      } catch (final java.lang.Error e) {
        throw e;
      } catch (final java.lang.Throwable e) {
        throw new java.lang.BootstrapMethodError(e);
      }
    }

    static LinkageError failure(final java.lang.ReflectiveOperationException roe) {
      if (roe.getCause() instanceof LinkageError)
        return (LinkageError)roe.getCause();
      LinkageError error = new IncompatibleClassChangeError(roe.getMessage());
      if (roe instanceof IllegalAccessException)
        error = new IllegalAccessError(roe.getMessage());
      if (roe instanceof NoSuchMethodException)
        error = new NoSuchMethodError(roe.getMessage());
      if (roe instanceof NoSuchFieldException)
        error = new NoSuchFieldError(roe.getMessage());
      // The cause keeps the detail: it is roe itself when roe has no cause, and otherwise roe's
      // own cause.
      error.initCause(roe.getCause() == null ? roe : roe.getCause());
      return error;
    }

    // Rethrows any throwable without declaring it
    static <T extends Throwable> RuntimeException pass(final Throwable t) throws T {
      // The cast to T is unchecked and erased, so t leaves unchanged. The RuntimeException return
      // type only lets callers write throw pass(e).
      throw (T)t;
    }
  }
}
