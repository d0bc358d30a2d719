/*
 * Forwards each action event it receives to the main window's skin handler. Alongside, dispatch
 * links a call site once: bootstrapHandle finds the static bootstrap, Linkage.site runs and checks
 * it, and the target is then invoked with a window and an event. Each result, or the error raised
 * while getting it, is stored once in the static Linkage.cells, slot 1 for the bootstrap handle
 * and slot 0 for the call site, so the handle must resolve before the site can link.
 */
package bm.mg;

final class ActionListenerOne implements java.awt.event.ActionListener {
  private MainWindow window;

  ActionListenerOne(MainWindow window) {
    this.window = window;
  }

  @Override
  public final void actionPerformed(java.awt.event.ActionEvent event) {
    window.skinActionPerformed(event);
  }

  private static transient volatile Object[] callSiteCache;

  // Resolves the real target once and keeps it in a constant call site.
  private static Object bootstrap(Object lookupToken, String name, java.lang.invoke.MethodType type)
      throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
    // The one-slot array is made on first use and its slot filled once, so later calls return that
    // first call site whatever name or type they pass.
    if (callSiteCache == null) callSiteCache = new Object[1];
    if (callSiteCache[0] == null)
      callSiteCache[0] = new java.lang.invoke.ConstantCallSite(
          java.lang.invoke.MethodHandles.lookup()
              .findStatic(Class.forName(aP$bg.牭("")), aP$bg.牭(""), type)
              .asType(type));
    return callSiteCache[0];
  }

  private static final class Linkage {
    static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells =
        new java.util.concurrent.atomic.AtomicReferenceArray<Linkage>(2);
    final Object value;
    final LinkageError error;

    Linkage(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }

    static Linkage keep(int index, Object value, LinkageError error) {
      // compareAndSet writes only into an empty slot, so when threads race the first entry wins
      // and every caller gets that same entry back, success or failure.
      cells.compareAndSet(index, null, new Linkage(value, error));
      return cells.get(index);
    }

    Object get() {
      // A stored failure is thrown again on each read, so a link that failed once is never
      // retried.
      if (error != null) throw error;
      return value;
    }

    static Object site(java.lang.invoke.MethodHandle bootstrap, Object... arguments) {
      try {
        Object result = bootstrap.invokeWithArguments(arguments);
        // arguments[2] must be the expected MethodType; a non-CallSite result or a target of
        // another type ends as a BootstrapMethodError in the catch below, while Errors pass
        // through unchanged.
        if (!(result instanceof java.lang.invoke.CallSite)) throw new ClassCastException();
        if (!((java.lang.invoke.CallSite) result)
            .getTarget()
            .type()
            .equals(arguments[2]))
          throw new java.lang.invoke.WrongMethodTypeException();
        return result;
      } catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

    static Object constant(java.lang.invoke.MethodHandle bootstrap, Object... arguments) {
      try {
        // Needs a bootstrap taking at least two parameters with a Lookup first; the identity
        // handle for the Class in arguments[2] casts the bootstrap's result to that type.
        if (bootstrap.type().parameterCount() < 2
            || bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class)
          throw new BootstrapMethodError();
        return java.lang.invoke.MethodHandles.identity((Class<?>) arguments[2])
            .invoke(bootstrap.invokeWithArguments(arguments));
      } catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

    static LinkageError failure(ReflectiveOperationException caught) {
      // A cause that is already a LinkageError is returned as is; otherwise, for example, a
      // NoSuchMethodException becomes a NoSuchMethodError with the same message, and a
      // ClassNotFoundException falls to IncompatibleClassChangeError.
      if (caught.getCause() instanceof LinkageError) return (LinkageError) caught.getCause();
      LinkageError resolved = new IncompatibleClassChangeError(caught.getMessage());
      if (caught instanceof IllegalAccessException)
        resolved = new IllegalAccessError(caught.getMessage());
      if (caught instanceof NoSuchMethodException)
        resolved = new NoSuchMethodError(caught.getMessage());
      if (caught instanceof NoSuchFieldException)
        resolved = new NoSuchFieldError(caught.getMessage());
      resolved.initCause(caught.getCause() == null ? caught : caught.getCause());
      return resolved;
    }

    // Rethrows any throwable without declaring it.
    static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
      // Erasure makes the cast unchecked; the RuntimeException return type lets callers write
      // throw pass(x) so the compiler sees the branch end.
      throw (T) thrown;
    }
  }

  private static void dispatch(MainWindow subject, java.awt.event.ActionEvent event) {
    final int siteIndex = 0;
    Linkage linked = Linkage.cells.get(siteIndex);
    if (linked == null) {
      try {
        // The Lookup fills bootstrap's Object parameter, and listenerType becomes arguments[2],
        // the type site checks the target against.
        linked =
            Linkage.keep(
                siteIndex,
                Linkage.site(
                    bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", listenerType()),
                null);
      } catch (LinkageError error) {
        linked = Linkage.keep(siteIndex, null, error);
      }
    }
    // invokeExact needs the call's static type to equal listenerType, (MainWindow, ActionEvent)
    // returning void; the target's exceptions are rethrown unwrapped.
    try {
      ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(subject, event);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static java.lang.invoke.MethodType bootstrapType() {
    return java.lang.invoke.MethodType.methodType(
        Object.class, new Class<?>[] {Object.class, String.class, java.lang.invoke.MethodType.class});
  }

  private static java.lang.invoke.MethodType listenerType() {
    return java.lang.invoke.MethodType.methodType(
        void.class, new Class<?>[] {MainWindow.class, java.awt.event.ActionEvent.class});
  }

  private static java.lang.invoke.MethodHandle bootstrapHandle() {
    final int factoryIndex = 1;
    Linkage linked = Linkage.cells.get(factoryIndex);
    if (linked == null) {
      try {
        linked =
            Linkage.keep(
                factoryIndex,
                java.lang.invoke.MethodHandles.lookup()
                    .findStatic(
                        ActionListenerOne.class, "", bootstrapType()),
                null);
      } catch (ReflectiveOperationException caught) {
        // Reflective failures become LinkageErrors so get can rethrow them from the slot like any
        // link error.
        linked = Linkage.keep(factoryIndex, null, Linkage.failure(caught));
      } catch (LinkageError error) {
        linked = Linkage.keep(factoryIndex, null, error);
      }
    }
    return (java.lang.invoke.MethodHandle) linked.get();
  }
}
