/*
 * Sends each action event on to the window's skinActionPerformed method, using the window stored
 * at construction. A static path links separately: dispatch obtains a bootstrap handle via
 * dispatchHandle, lets Linkage.site produce a CallSite of type (MainWindow, ActionEvent) returning
 * void, then calls its target. Linkage caches the first stored value or LinkageError per cell, and
 * a cached error is thrown again on each later use.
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

final class MainWindowListenerD implements ActionListener {
  private MainWindow window;
  MainWindowListenerD(MainWindow window) { this.window = window; }
  public final void actionPerformed(ActionEvent e) {
    window.skinActionPerformed(e);
  }

  private static transient volatile Object[] callSites;
  // Bootstrap for the dynamic call site: binds once to a static target resolved by name.
  private static Object bootstrapCallSite(Object lookup, String name, MethodType type)
    throws ClassNotFoundException,IllegalAccessException,NoSuchMethodException
  { if (callSites==null) callSites = new Object[1];
    // asType(type) adapts the handle to the exact requested type, which Linkage.site then compares
    // with args[2].
    if (callSites[0]==null)
      callSites[0] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(a$aL.懖("")),a$aL.懖(""),type).asType(type));
    return callSites[0];
  }

  // Forwards the event through a lazily linked call site.
  private static void dispatch(MainWindow window, ActionEvent e) {
    Linkage linked = Linkage.cells.get(0);
    // The bootstrap is called with lookup, name and siteType as handleType describes; a
    // LinkageError is saved in cell 0 so later events fail identically without relinking.
    if (linked==null) try { linked = Linkage.keep(0,Linkage.site(dispatchHandle(),MethodHandles.lookup(),"",siteType()),null); }
    catch (LinkageError error) { linked = Linkage.keep(0,null,error); }
    // Argument and return types must match siteType exactly for invokeExact; any Throwable is
    // rethrown as is through pass.
    try { ((CallSite) linked.get()).getTarget().invokeExact(window,e); }
    catch (Throwable throwable) { throw Linkage.pass(throwable); }
  }

  private static MethodHandle dispatchHandle() {
    Linkage linked = Linkage.cells.get(1);
    // The bootstrap handle is cached in cell 1; reflective exceptions are first turned into a
    // LinkageError by failure.
    if (linked==null) try { linked = Linkage.keep(1,MethodHandles.lookup().findStatic(MainWindowListenerD.class,"",handleType()),null); }
    catch (ReflectiveOperationException exception) { linked = Linkage.keep(1,null,Linkage.failure(exception)); }
    catch (LinkageError error) { linked = Linkage.keep(1,null,error); }
    return (MethodHandle) linked.get();
  }

  private static MethodType handleType() { return MethodType.methodType(Object.class,Object.class,String.class,MethodType.class); }

  private static MethodType siteType() { return MethodType.methodType(void.class,MainWindow.class,ActionEvent.class); }

  private static final class Linkage {
    /**
     * Index 0 stores the call site, index 1 the bootstrap handle; a Linkage holds a value or an
     * error, not both.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2); final Object value; final LinkageError error;
    Linkage(Object value, LinkageError error) { this.value = value; this.error = error; }
    /**
     * compareAndSet writes only into a null slot, so all racing callers receive whichever Linkage
     * was stored first.
     */
    static Linkage keep(int cell, Object value, LinkageError error) { cells.compareAndSet(cell,null,new Linkage(value,error)); return cells.get(cell); }
    Object get() { if (error!=null) throw error; return value; }
    /**
     * Results that are not a CallSite, or whose target type differs from args[2], are rejected;
     * Errors pass through, others become BootstrapMethodError.
     */
    static Object site(MethodHandle bootstrap, Object...args) { try { Object made = bootstrap.invokeWithArguments(args);
      if (!(made instanceof CallSite)) throw new ClassCastException(); if (!((CallSite) made).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
      return made; } catch (Error error) { throw error; } catch (Throwable throwable) { throw new BootstrapMethodError(throwable); } }
    static Object constant(MethodHandle bootstrap, Object...args) { try { if (bootstrap.type().parameterCount()<2 || bootstrap.type().parameterType(0)!=MethodHandles.Lookup.class) throw new BootstrapMethodError();
      return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args)); } catch (Error error) { throw error; } catch (Throwable throwable) { throw new BootstrapMethodError(throwable); } }
    /**
     * Hands back a cause that is already a LinkageError; otherwise picks IllegalAccessError,
     * NoSuchMethodError or NoSuchFieldError by exception type, else IncompatibleClassChangeError.
     */
    static LinkageError failure(ReflectiveOperationException exception) { if (exception.getCause() instanceof LinkageError) return (LinkageError) exception.getCause();
      LinkageError error = new IncompatibleClassChangeError(exception.getMessage()); if (exception instanceof IllegalAccessException) error = new IllegalAccessError(exception.getMessage());
      if (exception instanceof NoSuchMethodException) error = new NoSuchMethodError(exception.getMessage()); if (exception instanceof NoSuchFieldException) error = new NoSuchFieldError(exception.getMessage());
      error.initCause(exception.getCause()==null ? exception : exception.getCause()); return error; }
    /**
     * The erased cast to T lets checked throwables escape undeclared; returning RuntimeException
     * only permits throw pass(...) at call sites.
     */
    @SuppressWarnings("unchecked") static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T { throw (T) throwable; }
  }
}
