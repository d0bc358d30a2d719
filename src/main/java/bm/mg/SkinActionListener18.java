/*
 * Hands each action event to the window's skinActionPerformed. Static helpers can also link and
 * invoke a call site typed (MainWindow, ActionEvent) -> void. invokeSite fetches the bootstrap
 * handle from bootstrapHandle, lets Linkage.site run and check it, then invokes the CallSite
 * target exactly. Each outcome, value or error, is stored once in Linkage.cells, so the link is
 * attempted once and a failure repeats on every later call.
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

final class SkinActionListener18 implements ActionListener {

   private MainWindow window;

   SkinActionListener18(MainWindow window) {
      this.window = window;
   }

   public final void actionPerformed(ActionEvent event) {
      window.skinActionPerformed(event);
   }

   // Bootstrap for the dynamic call site; the target is resolved by name at runtime.
   private static Object bootstrap(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
      // The cache array is created on the first bootstrap; once slot 0 is set, later bootstraps
      // return that call site with no new lookup.
      if (callSites == null) {
         callSites = new Object[1];
      }

      if (callSites[0] == null) {
         // The lookup uses names from aP$bg.牭; asType adapts the handle to the requested type or
         // throws WrongMethodTypeException, and ConstantCallSite fixes the target permanently.
         callSites[0] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(aP$bg.牭("")), aP$bg.牭(""), type).asType(type));
      }

      return callSites[0];
   }

   /**
    * Holds the one call site bootstrap hands out; volatile makes the array reference visible to
    * other threads.
    */
   private static transient volatile Object[] callSites;

   private static void invokeSite(MainWindow window, ActionEvent event) {
      // A null cell 0 means linking has not been tried; otherwise it holds the call site or the
      // error.
      Linkage linked = Linkage.cells.get(0);
      if (linked == null) {
         try {
            // The third argument is the expected type, checked by site against the returned
            // target.
            linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", actionType()), null);
         } catch (LinkageError error) {
            // The error is cached so later calls rethrow it from get rather than relinking.
            linked = Linkage.keep(0, null, error);
         }
      }

      // invokeExact matches only MainWindow, ActionEvent and void exactly; whatever the target
      // throws passes out unchanged through pass.
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(window, event);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodHandle bootstrapHandle() {
      Linkage linked = Linkage.cells.get(1);
      if (linked == null) {
         try {
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(SkinActionListener18.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            // Reflective exceptions are turned into the matching LinkageError so the cell can hold
            // them like any link failure.
            linked = Linkage.keep(1, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static MethodType bootstrapType() {
      Class[] parameters = new Class[]{Object.class, String.class, MethodType.class};
      return MethodType.methodType(Object.class, parameters);
   }

   private static MethodType actionType() {
      Class[] parameters = new Class[]{MainWindow.class, ActionEvent.class};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   // Caches each linked value, or the linkage error, in its cell once.
   private static final class Linkage {

      /**
       * Index 0 is for the call site, index 1 for the bootstrap handle.
       */
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static Linkage keep(int cell, Object value, LinkageError error) {
         // Only the first entry stored in a null cell survives; losing threads drop their entry
         // and return the stored one, keeping all callers consistent.
         cells.compareAndSet(cell, null, new Linkage(value, error));
         return cells.get(cell);
      }

      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            // Anything other than a CallSite whose target type equals arguments[2] is rejected,
            // then wrapped in BootstrapMethodError below.
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            } else {
               return made;
            }
         } catch (Error error) {
            // Errors propagate untouched; any other throwable becomes BootstrapMethodError, a
            // LinkageError subtype.
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            // Accepts only bootstraps whose first of two or more parameters is a Lookup; the
            // identity handle for the class in arguments[2] converts the result to that type.
            if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
               return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } else {
               throw new BootstrapMethodError();
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static LinkageError failure(ReflectiveOperationException thrown) {
         // A LinkageError cause is returned unchanged; otherwise IllegalAccessException,
         // NoSuchMethodException and NoSuchFieldException get their matching errors, any other
         // exception IncompatibleClassChangeError, and the cause is the exception's own cause or
         // the exception when it has none.
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
         } else {
            Object error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
               error = new IllegalAccessError(thrown.getMessage());
            }

            if (thrown instanceof NoSuchMethodException) {
               error = new NoSuchMethodError(thrown.getMessage());
            }

            if (thrown instanceof NoSuchFieldException) {
               error = new NoSuchFieldError(thrown.getMessage());
            }

            ((LinkageError)error).initCause(thrown.getCause() == null?thrown:thrown.getCause());
            return (LinkageError)error;
         }
      }

      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         // Casting to the inferred T throws the throwable without a checked declaration; the
         // RuntimeException return type just allows throw pass(...).
         throw (T)thrown;
      }
   }
}
