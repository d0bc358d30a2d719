package bm.mg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.LayoutManager;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.Border;

/**
 * Dialog that shows a result text.
 */
public class dlgResult extends JDialog 
{

	/**
	 * Shared by every linkVirtual and linkStatic method: slot n holds the site that method n
	 * built, and once a slot is filled later calls return the stored site. The array is created on
	 * first use with 30 slots, indexes 0 to 29, which matches the highest method suffix; volatile
	 * covers only the array reference, not the writes into its slots.
	 */
	private static transient volatile Object[] cache;

    /**
     * Creates new form dlgResult
     */
    public dlgResult(Frame parent, boolean modal) 
    {
        // Hands the owner frame and modality to JDialog before any component of this form exists.
        super(parent, modal);
		// Creates and lays out the scroll pane and text area; until this returns the textArea
		// field is null, so ViewResult works only on a fully constructed dialog.
		initComponents();
    }

	/**
     * @param args the command line arguments
     */
    public static void main(String args[]) 
    {
        // Tries to switch the application to the installed look-and-feel whose display name
        // matches the string from aJ$bp.묓. Each of the four checked failures is logged and then
        // ignored, so the program carries on with the default look-and-feel. The invokeLater call
        // after this block runs in every case and hands a new DialogRunner to the AWT event queue,
        // so whatever it does runs on the event dispatch thread and not on the main thread.
        try 
		{
            // Walks the installed look-and-feels in the order UIManager reports them; if none
            // matches, the loop ends without changing anything.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) 
			{
				// equals is called on the helper's string rather than on info.getName(), so an
				// entry whose name is null just fails the test instead of throwing.
				if (aJ$bp.묓("").equals(info.getName()))
				{
					// Installs by class name; this is the call that can raise the
					// ClassNotFoundException, InstantiationException, IllegalAccessException or
					// UnsupportedLookAndFeelException caught below.
					UIManager.setLookAndFeel(info.getClassName());
					// Stops at the first match, so if two installed entries share the name only
					// the earlier one is tried.
					break;
				}
            } //for
        } 
		catch (ClassNotFoundException ex) 
		{
            // Logs at SEVERE with a null message and the exception attached, using a logger named
            // after this class. The other three exception types get the same handling, and none of
            // them stops main.
            Logger.getLogger(dlgResult.class.getName()).log(Level.SEVERE, null, ex);
        } 
		catch (InstantiationException ex) 
		{
            Logger.getLogger(dlgResult.class.getName()).log(Level.SEVERE, null, ex);
        } 
		catch (IllegalAccessException ex) 
		{
            Logger.getLogger(dlgResult.class.getName()).log(Level.SEVERE, null, ex);
        } 
		catch (UnsupportedLookAndFeelException ex) 
		{
            Logger.getLogger(dlgResult.class.getName()).log(Level.SEVERE, null, ex);
        } //try-catch block
        /* Start the dialog */
		java.awt.EventQueue.invokeLater
		(
				new DialogRunner()
		);
    }

	/**
	 * Shows the given text in the result area.
	 * @param TextToShow What to display.
	 */
	public void ViewResult
	(
			String TextToShow
	)
	{
		// Appends rather than replaces, so repeated calls add text in call order. JTextArea.append
		// does nothing for a null or empty string, and no newline is added between calls, so
		// callers must supply their own line breaks.
		textArea.append
		(
				TextToShow
		);
	} //method ViewResult

	/**
	 * Links the site for slot 15. It loads the class whose name a$aL.懖 returns, finds an instance
	 * method on it by the name from the same helper, and wraps it in a ConstantCallSite, which can
	 * never be retargeted. The caller and name parameters give the method the siteType0 shape
	 * shared by all the link methods, so a handle from findStatic with that type can point at any
	 * of them.
	 */
	private static /* java.lang.CallSite */ Object linkVirtual15(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
				// The first link method to run creates the shared table; later ones see the
				// existing array.
				if (cache == null)
					cache = new Object[30];
				// Resolves the target only while this slot is empty; once it is filled, the same
				// site is returned on every call.
				if (cache[15] == null)
					cache[15] = new ConstantCallSite  (MethodHandles.lookup().findVirtual(Class.forName(a$aL.懖("")),a$aL.懖(""),type.dropParameterTypes(0, 1)).asType(type));
				// Returned as Object so the method matches siteType0, whose return type is Object;
				// Linkage.site then checks that the value really is a CallSite.
				return cache[15];
			}

	/**
	 * Same scheme for slot 27. findVirtual puts the receiver class in front of the handle's
	 * parameters, so the first parameter of type is dropped for the lookup and put back by asType.
	 * For example, a type of (JScrollPane, Color)void is looked up as (Color)void, and asType
	 * turns the receiver back into JScrollPane.
	 */
	private static /* java.lang.CallSite */ Object linkVirtual27(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
				if (cache == null)
					cache = new Object[30];
				if (cache[27] == null)
					cache[27] = new ConstantCallSite  (MethodHandles.lookup().findVirtual(Class.forName(a$aL.懖("")),a$aL.懖(""),type.dropParameterTypes(0, 1)).asType(type));
				return cache[27];
			}

	/**
	 * Slot 4. If the found method cannot be adapted to the requested type, asType throws
	 * WrongMethodTypeException, and Linkage.site turns that into a BootstrapMethodError.
	 */
	private static /* java.lang.CallSite */ Object linkVirtual4(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
				if (cache == null)
					cache = new Object[30];
				if (cache[4] == null)
					cache[4] = new ConstantCallSite  (MethodHandles.lookup().findVirtual(Class.forName(a$aL.懖("")),a$aL.懖(""),type.dropParameterTypes(0, 1)).asType(type));
				return cache[4];
			}

	/**
	 * Slot 6. Its class and method names come from aP$bg.牭 rather than a$aL.懖; the linking steps
	 * are otherwise the same.
	 */
	private static /* java.lang.CallSite */ Object linkVirtual6(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
				if (cache == null)
					cache = new Object[30];
				if (cache[6] == null)
					cache[6] = new ConstantCallSite  (MethodHandles.lookup().findVirtual(Class.forName(aP$bg.牭("")),aP$bg.牭(""),type.dropParameterTypes(0, 1)).asType(type));
				return cache[6];
			}

	private static /* java.lang.CallSite */ Object linkVirtual1(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
				if (cache == null)
					cache = new Object[30];
				if (cache[1] == null)
					cache[1] = new ConstantCallSite  (MethodHandles.lookup().findVirtual(Class.forName(aP$bg.牭("")),aP$bg.牭(""),type.dropParameterTypes(0, 1)).asType(type));
				return cache[1];
			}

	/**
	 * Slot 23. Its names come from as$aA.Ш.
	 */
	private static /* java.lang.CallSite */ Object linkVirtual23(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
				if (cache == null)
					cache = new Object[30];
				if (cache[23] == null)
					cache[23] = new ConstantCallSite  (MethodHandles.lookup().findVirtual(Class.forName(as$aA.Ш("")),as$aA.Ш(""),type.dropParameterTypes(0, 1)).asType(type));
				return cache[23];
			}

	/**
	 * Slot 0. Like every link method, it lets the checked exceptions of Class.forName and the
	 * lookup escape as they are, and Linkage.site wraps them in a BootstrapMethodError.
	 */
	private static /* java.lang.CallSite */ Object linkVirtual0(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
				if (cache == null)
					cache = new Object[30];
				if (cache[0] == null)
					cache[0] = new ConstantCallSite  (MethodHandles.lookup().findVirtual(Class.forName(a$aL.懖("")),a$aL.懖(""),type.dropParameterTypes(0, 1)).asType(type));
				return cache[0];
			}

	private static /* java.lang.CallSite */ Object linkVirtual19(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
				if (cache == null)
					cache = new Object[30];
				if (cache[19] == null)
					cache[19] = new ConstantCallSite  (MethodHandles.lookup().findVirtual(Class.forName(aP$bg.牭("")),aP$bg.牭(""),type.dropParameterTypes(0, 1)).asType(type));
				return cache[19];
			}

	private static /* java.lang.CallSite */ Object linkVirtual28(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
				if (cache == null)
					cache = new Object[30];
				if (cache[28] == null)
					cache[28] = new ConstantCallSite  (MethodHandles.lookup().findVirtual(Class.forName(a$aL.懖("")),a$aL.懖(""),type.dropParameterTypes(0, 1)).asType(type));
				return cache[28];
			}

	private static /* java.lang.CallSite */ Object linkVirtual29(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
				if (cache == null)
					cache = new Object[30];
				if (cache[29] == null)
					cache[29] = new ConstantCallSite  (MethodHandles.lookup().findVirtual(Class.forName(a$aL.懖("")),a$aL.懖(""),type.dropParameterTypes(0, 1)).asType(type));
				return cache[29];
			}

	private static /* java.lang.CallSite */ Object linkVirtual18(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
				if (cache == null)
					cache = new Object[30];
				if (cache[18] == null)
					cache[18] = new ConstantCallSite  (MethodHandles.lookup().findVirtual(Class.forName(a$aL.懖("")),a$aL.懖(""),type.dropParameterTypes(0, 1)).asType(type));
				return cache[18];
			}

	private static /* java.lang.CallSite */ Object linkVirtual20(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
				if (cache == null)
					cache = new Object[30];
				if (cache[20] == null)
					cache[20] = new ConstantCallSite  (MethodHandles.lookup().findVirtual(Class.forName(as$aA.Ш("")),as$aA.Ш(""),type.dropParameterTypes(0, 1)).asType(type));
				return cache[20];
			}

	private static /* java.lang.CallSite */ Object linkVirtual13(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
				if (cache == null)
					cache = new Object[30];
				if (cache[13] == null)
					cache[13] = new ConstantCallSite  (MethodHandles.lookup().findVirtual(Class.forName(aP$bg.牭("")),aP$bg.牭(""),type.dropParameterTypes(0, 1)).asType(type));
				return cache[13];
			}

	private static /* java.lang.CallSite */ Object linkVirtual14(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
				if (cache == null)
					cache = new Object[30];
				if (cache[14] == null)
					cache[14] = new ConstantCallSite  (MethodHandles.lookup().findVirtual(Class.forName(a$aL.懖("")),a$aL.懖(""),type.dropParameterTypes(0, 1)).asType(type));
				return cache[14];
			}

	/**
	 * Static link for slot 22. findStatic takes the full requested type because a static method
	 * has no receiver to drop, so asType with that same type leaves the handle unchanged.
	 */
	private static /* java.lang.CallSite */ Object linkStatic22(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
				if (cache == null)
					cache = new Object[30];
				if (cache[22] == null)
					cache[22] = new ConstantCallSite  (MethodHandles.lookup().findStatic(Class.forName(aJ$bp.묓("")),aJ$bp.묓(""),type).asType(type));
				return cache[22];
			}

	private static /* java.lang.CallSite */ Object linkVirtual11(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
				if (cache == null)
					cache = new Object[30];
				if (cache[11] == null)
					cache[11] = new ConstantCallSite  (MethodHandles.lookup().findVirtual(Class.forName(a$aL.懖("")),a$aL.懖(""),type.dropParameterTypes(0, 1)).asType(type));
				return cache[11];
			}

	private static /* java.lang.CallSite */ Object linkVirtual7(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
				if (cache == null)
					cache = new Object[30];
				if (cache[7] == null)
					cache[7] = new ConstantCallSite  (MethodHandles.lookup().findVirtual(Class.forName(aJ$bp.묓("")),aJ$bp.묓(""),type.dropParameterTypes(0, 1)).asType(type));
				return cache[7];
			}

	private static /* java.lang.CallSite */ Object linkVirtual25(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
				if (cache == null)
					cache = new Object[30];
				if (cache[25] == null)
					cache[25] = new ConstantCallSite  (MethodHandles.lookup().findVirtual(Class.forName(a$aL.懖("")),a$aL.懖(""),type.dropParameterTypes(0, 1)).asType(type));
				return cache[25];
			}

	private static /* java.lang.CallSite */ Object linkVirtual21(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
				if (cache == null)
					cache = new Object[30];
				if (cache[21] == null)
					cache[21] = new ConstantCallSite  (MethodHandles.lookup().findVirtual(Class.forName(a$aL.懖("")),a$aL.懖(""),type.dropParameterTypes(0, 1)).asType(type));
				return cache[21];
			}

	private static /* java.lang.CallSite */ Object linkVirtual24(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
				if (cache == null)
					cache = new Object[30];
				if (cache[24] == null)
					cache[24] = new ConstantCallSite  (MethodHandles.lookup().findVirtual(Class.forName(a$aL.懖("")),a$aL.懖(""),type.dropParameterTypes(0, 1)).asType(type));
				return cache[24];
			}

	private static /* java.lang.CallSite */ Object linkVirtual17(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
				if (cache == null)
					cache = new Object[30];
				if (cache[17] == null)
					cache[17] = new ConstantCallSite  (MethodHandles.lookup().findVirtual(Class.forName(aJ$bp.묓("")),aJ$bp.묓(""),type.dropParameterTypes(0, 1)).asType(type));
				return cache[17];
			}

	/**
	 * Static link for slot 26, with its names taken from aJ$bp.묓.
	 */
	private static /* java.lang.CallSite */ Object linkStatic26(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
				if (cache == null)
					cache = new Object[30];
				if (cache[26] == null)
					cache[26] = new ConstantCallSite  (MethodHandles.lookup().findStatic(Class.forName(aJ$bp.묓("")),aJ$bp.묓(""),type).asType(type));
				return cache[26];
			}

	private static /* java.lang.CallSite */ Object linkStatic16(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
				if (cache == null)
					cache = new Object[30];
				if (cache[16] == null)
					cache[16] = new ConstantCallSite  (MethodHandles.lookup().findStatic(Class.forName(aP$bg.牭("")),aP$bg.牭(""),type).asType(type));
				return cache[16];
			}

	private static /* java.lang.CallSite */ Object linkVirtual10(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
				if (cache == null)
					cache = new Object[30];
				if (cache[10] == null)
					cache[10] = new ConstantCallSite  (MethodHandles.lookup().findVirtual(Class.forName(a$aL.懖("")),a$aL.懖(""),type.dropParameterTypes(0, 1)).asType(type));
				return cache[10];
			}

	private static /* java.lang.CallSite */ Object linkVirtual3(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
				if (cache == null)
					cache = new Object[30];
				if (cache[3] == null)
					cache[3] = new ConstantCallSite  (MethodHandles.lookup().findVirtual(Class.forName(a$aL.懖("")),a$aL.懖(""),type.dropParameterTypes(0, 1)).asType(type));
				return cache[3];
			}

	/**
	 * Static link for slot 8. Slots 8, 12, 16, 22 and 26 are the only ones filled through
	 * findStatic; all other slots use findVirtual.
	 */
	private static /* java.lang.CallSite */ Object linkStatic8(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
				if (cache == null)
					cache = new Object[30];
				if (cache[8] == null)
					cache[8] = new ConstantCallSite  (MethodHandles.lookup().findStatic(Class.forName(as$aA.Ш("")),as$aA.Ш(""),type).asType(type));
				return cache[8];
			}

	private static /* java.lang.CallSite */ Object linkVirtual9(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
				if (cache == null)
					cache = new Object[30];
				if (cache[9] == null)
					cache[9] = new ConstantCallSite  (MethodHandles.lookup().findVirtual(Class.forName(as$aA.Ш("")),as$aA.Ш(""),type.dropParameterTypes(0, 1)).asType(type));
				return cache[9];
			}

	private static /* java.lang.CallSite */ Object linkVirtual5(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
				if (cache == null)
					cache = new Object[30];
				if (cache[5] == null)
					cache[5] = new ConstantCallSite  (MethodHandles.lookup().findVirtual(Class.forName(aJ$bp.묓("")),aJ$bp.묓(""),type.dropParameterTypes(0, 1)).asType(type));
				return cache[5];
			}

	private static /* java.lang.CallSite */ Object linkVirtual2(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
				if (cache == null)
					cache = new Object[30];
				if (cache[2] == null)
					cache[2] = new ConstantCallSite  (MethodHandles.lookup().findVirtual(Class.forName(as$aA.Ш("")),as$aA.Ш(""),type.dropParameterTypes(0, 1)).asType(type));
				return cache[2];
			}

	private static /* java.lang.CallSite */ Object linkStatic12(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
				if (cache == null)
					cache = new Object[30];
				if (cache[12] == null)
					cache[12] = new ConstantCallSite  (MethodHandles.lookup().findStatic(Class.forName(as$aA.Ш("")),as$aA.Ш(""),type).asType(type));
				return cache[12];
			}

/**
 * Calls setBackground on a JScrollPane through a dynamically linked site instead of a direct call.
 * Cell 0 of Linkage.cells holds the site once it is linked, and cell 1 holds the bootstrap handle
 * used to make it. The wrappers below follow the same pattern, each with its own cell indexes.
 */
private static void setBackground0(JScrollPane target, Color color) {
			// Fast path: once the cell is filled, whether by this thread or another, no linking is
			// attempted again.
			Linkage linked = Linkage.cells.get(0);
			if (linked == null) {
				try {
					// Linkage.site runs the bootstrap with a lookup for this class, an empty name
					// and the exact type (JScrollPane, Color)void. keep stores the result only if
					// the cell is still empty and returns whatever the cell then holds, so racing
					// threads end up using the same site.
					linked = Linkage.keep(0, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", siteType1()), null);
				} catch (LinkageError error) {
					// Stores the failure in the cell, so the get call below and every later call
					// throw this same LinkageError instead of linking again.
					linked = Linkage.keep(0, null, error);
				}
			}
			// invokeExact matches on the declared types of target and color, which equal siteType1
			// exactly. Changing a parameter type of this wrapper without changing siteType1 would
			// make every call throw WrongMethodTypeException.
			try {
				((CallSite) linked.get()).getTarget().invokeExact(target, color);
			} catch (Throwable t0) {
				// Rethrows whatever the target threw, checked or unchecked, without wrapping it;
				// the throw keyword only satisfies the compiler, since pass never returns.
				throw Linkage.pass(t0);
			}
		} //method setBackground0

		/**
		 * Finds the bootstrap static method in this class whose type is siteType0, (Object,
		 * String, MethodType)Object, the shape of the linkVirtual and linkStatic methods. The
		 * handle is cached in cell 1, so the lookup happens once.
		 */
		private static MethodHandle bootstrapHandle0() {
			Linkage linked = Linkage.cells.get(1);
			if (linked == null) {
				try {
					// findStatic reports a missing or inaccessible method as a checked
					// ReflectiveOperationException. Below, that is turned into the matching
					// LinkageError so it can be stored and rethrown without a throws clause.
					linked = Linkage.keep(1, MethodHandles.lookup().findStatic(dlgResult.class, "", siteType0()), null);
				} catch (ReflectiveOperationException error) {
					// For example, a NoSuchMethodException becomes a NoSuchMethodError, which is
					// kept in cell 1.
					linked = Linkage.keep(1, null, Linkage.failure(error));
				} catch (LinkageError error) {
					// Errors raised during resolution, such as a class that fails to load, are
					// stored as they are.
					linked = Linkage.keep(1, null, error);
				}
			}
			// Throws the stored error if the lookup failed; otherwise the cast holds because keep
			// was given a MethodHandle.
			return (MethodHandle) linked.get();
		}

/**
 * The bootstrap type: callers pass a Lookup as the Object, an empty String and the site's
 * MethodType, and get back an Object that Linkage.site checks is a CallSite.
 */
private static MethodType siteType0() {
			final Class<?>[] $slots =  new Class[] { Object.class, String.class, MethodType.class };
			return MethodType.methodType(/* java.lang.CallSite */ Object.class, $slots);

		} //method siteType0

/**
 * Site type of setBackground0 and setForeground3: a JScrollPane receiver, one Color, no result.
 * Linkage.site rejects a site whose target type differs from this.
 */
private static MethodType siteType1() {
			final Class<?>[] $slots =  new Class[] { JScrollPane.class, Color.class };
			return MethodType.methodType(void.class, $slots);

		} //method siteType1

/**
 * Same pattern as setBackground0, with cell 2 for the site and cell 3 for its bootstrap handle.
 */
private static void setBorder1(JScrollPane target, Border borderInstance) {
			Linkage linked = Linkage.cells.get(2);
			if (linked == null) {
				try {
					linked = Linkage.keep(2, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", siteType2()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(2, null, error);
				}
			}
			try {
				((CallSite) linked.get()).getTarget().invokeExact(target, borderInstance);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method setBorder1

		private static MethodHandle bootstrapHandle1() {
			Linkage linked = Linkage.cells.get(3);
			if (linked == null) {
				try {
					linked = Linkage.keep(3, MethodHandles.lookup().findStatic(dlgResult.class, "", siteType0()), null);
				} catch (ReflectiveOperationException error) {
					linked = Linkage.keep(3, null, Linkage.failure(error));
				} catch (LinkageError error) {
					linked = Linkage.keep(3, null, error);
				}
			}
			return (MethodHandle) linked.get();
		}

/**
 * (JScrollPane, Border)void, used only by setBorder1.
 */
private static MethodType siteType2() {
			final Class<?>[] $slots =  new Class[] { JScrollPane.class, Border.class };
			return MethodType.methodType(void.class, $slots);

		} //method siteType2

/**
 * Takes no receiver, which fits a static factory: the site type has no parameters and returns a
 * Border.
 */
private static Border createBorder2() {
			Linkage linked = Linkage.cells.get(4);
			if (linked == null) {
				try {
					linked = Linkage.keep(4, Linkage.site(bootstrapHandle2(), MethodHandles.lookup(), "", siteType3()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(4, null, error);
				}
			}
			try {
				// The cast belongs to the invokeExact call shape; without it the compiler would
				// record an Object return type, and the exact call would not match ()Border.
				return (Border) ((CallSite) linked.get()).getTarget().invokeExact();
			} catch (Throwable t1) {
				throw Linkage.pass(t1);
			}
		} //method createBorder2

		private static MethodHandle bootstrapHandle2() {
			Linkage linked = Linkage.cells.get(5);
			if (linked == null) {
				try {
					linked = Linkage.keep(5, MethodHandles.lookup().findStatic(dlgResult.class, "", siteType0()), null);
				} catch (ReflectiveOperationException error) {
					linked = Linkage.keep(5, null, Linkage.failure(error));
				} catch (LinkageError error) {
					linked = Linkage.keep(5, null, error);
				}
			}
			return (MethodHandle) linked.get();
		}

/**
 * An empty parameter array gives the type ()Border.
 */
private static MethodType siteType3() {
			final Class<?>[] $slots =  new Class[0];
			return MethodType.methodType(Border.class, $slots);

		} //method siteType3

/**
 * Shares siteType1 with setBackground0 because both take a JScrollPane and a Color, but it links
 * through its own cells 6 and 7, so the two keep separate sites.
 */
private static void setForeground3(JScrollPane target, Color color) {
			Linkage linked = Linkage.cells.get(6);
			if (linked == null) {
				try {
					linked = Linkage.keep(6, Linkage.site(bootstrapHandle3(), MethodHandles.lookup(), "", siteType1()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(6, null, error);
				}
			}
			try {
				((CallSite) linked.get()).getTarget().invokeExact(target, color);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method setForeground3

		private static MethodHandle bootstrapHandle3() {
			Linkage linked = Linkage.cells.get(7);
			if (linked == null) {
				try {
					linked = Linkage.keep(7, MethodHandles.lookup().findStatic(dlgResult.class, "", siteType0()), null);
				} catch (ReflectiveOperationException error) {
					linked = Linkage.keep(7, null, Linkage.failure(error));
				} catch (LinkageError error) {
					linked = Linkage.keep(7, null, error);
				}
			}
			return (MethodHandle) linked.get();
		}

/**
 * Passes a primitive boolean. The site type uses Boolean.TYPE, so no boxing takes place and
 * invokeExact sees (JTextArea, boolean)void.
 */
private static void setEditable4(JTextArea target, boolean editable) {
			Linkage linked = Linkage.cells.get(8);
			if (linked == null) {
				try {
					linked = Linkage.keep(8, Linkage.site(bootstrapHandle4(), MethodHandles.lookup(), "", siteType4()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(8, null, error);
				}
			}
			try {
				((CallSite) linked.get()).getTarget().invokeExact(target, editable);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method setEditable4

		private static MethodHandle bootstrapHandle4() {
			Linkage linked = Linkage.cells.get(9);
			if (linked == null) {
				try {
					linked = Linkage.keep(9, MethodHandles.lookup().findStatic(dlgResult.class, "", siteType0()), null);
				} catch (ReflectiveOperationException error) {
					linked = Linkage.keep(9, null, Linkage.failure(error));
				} catch (LinkageError error) {
					linked = Linkage.keep(9, null, error);
				}
			}
			return (MethodHandle) linked.get();
		}

/**
 * Boolean.TYPE is the class of primitive boolean; with Boolean.class here, every call through
 * setEditable4 would fail the exact type check.
 */
private static MethodType siteType4() {
			final Class<?>[] $slots =  new Class[] { JTextArea.class, Boolean.TYPE };
			return MethodType.methodType(void.class, $slots);

		} //method siteType4

/**
 * Cells 10 and 11. siteType5 is shared with setForeground8 and setCaretColor10, and each of them
 * keeps its own cells.
 */
private static void setBackground5(JTextArea target, Color color) {
			Linkage linked = Linkage.cells.get(10);
			if (linked == null) {
				try {
					linked = Linkage.keep(10, Linkage.site(bootstrapHandle5(), MethodHandles.lookup(), "", siteType5()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(10, null, error);
				}
			}
			try {
				((CallSite) linked.get()).getTarget().invokeExact(target, color);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method setBackground5

		private static MethodHandle bootstrapHandle5() {
			Linkage linked = Linkage.cells.get(11);
			if (linked == null) {
				try {
					linked = Linkage.keep(11, MethodHandles.lookup().findStatic(dlgResult.class, "", siteType0()), null);
				} catch (ReflectiveOperationException error) {
					linked = Linkage.keep(11, null, Linkage.failure(error));
				} catch (LinkageError error) {
					linked = Linkage.keep(11, null, error);
				}
			}
			return (MethodHandle) linked.get();
		}

/**
 * (JTextArea, Color)void.
 */
private static MethodType siteType5() {
			final Class<?>[] $slots =  new Class[] { JTextArea.class, Color.class };
			return MethodType.methodType(void.class, $slots);

		} //method siteType5

/**
 * Cells 12 and 13; the int argument matches Integer.TYPE in siteType6.
 */
private static void setColumns6(JTextArea target, int columns) {
			Linkage linked = Linkage.cells.get(12);
			if (linked == null) {
				try {
					linked = Linkage.keep(12, Linkage.site(bootstrapHandle6(), MethodHandles.lookup(), "", siteType6()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(12, null, error);
				}
			}
			try {
				((CallSite) linked.get()).getTarget().invokeExact(target, columns);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method setColumns6

		private static MethodHandle bootstrapHandle6() {
			Linkage linked = Linkage.cells.get(13);
			if (linked == null) {
				try {
					linked = Linkage.keep(13, MethodHandles.lookup().findStatic(dlgResult.class, "", siteType0()), null);
				} catch (ReflectiveOperationException error) {
					linked = Linkage.keep(13, null, Linkage.failure(error));
				} catch (LinkageError error) {
					linked = Linkage.keep(13, null, error);
				}
			}
			return (MethodHandle) linked.get();
		}

/**
 * (JTextArea, int)void, shared by setColumns6 and setRows9.
 */
private static MethodType siteType6() {
			final Class<?>[] $slots =  new Class[] { JTextArea.class, Integer.TYPE };
			return MethodType.methodType(void.class, $slots);

		} //method siteType6

/**
 * Cells 14 and 15; siteType7 is used only here.
 */
private static void setFont7(JTextArea target, Font font) {
			Linkage linked = Linkage.cells.get(14);
			if (linked == null) {
				try {
					linked = Linkage.keep(14, Linkage.site(bootstrapHandle7(), MethodHandles.lookup(), "", siteType7()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(14, null, error);
				}
			}
			try {
				((CallSite) linked.get()).getTarget().invokeExact(target, font);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method setFont7

		private static MethodHandle bootstrapHandle7() {
			Linkage linked = Linkage.cells.get(15);
			if (linked == null) {
				try {
					linked = Linkage.keep(15, MethodHandles.lookup().findStatic(dlgResult.class, "", siteType0()), null);
				} catch (ReflectiveOperationException error) {
					linked = Linkage.keep(15, null, Linkage.failure(error));
				} catch (LinkageError error) {
					linked = Linkage.keep(15, null, error);
				}
			}
			return (MethodHandle) linked.get();
		}

private static MethodType siteType7() {
			final Class<?>[] $slots =  new Class[] { JTextArea.class, Font.class };
			return MethodType.methodType(void.class, $slots);

		} //method siteType7

/**
 * Cells 16 and 17, linked with siteType5.
 */
private static void setForeground8(JTextArea target, Color color) {
			Linkage linked = Linkage.cells.get(16);
			if (linked == null) {
				try {
					linked = Linkage.keep(16, Linkage.site(bootstrapHandle8(), MethodHandles.lookup(), "", siteType5()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(16, null, error);
				}
			}
			try {
				((CallSite) linked.get()).getTarget().invokeExact(target, color);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method setForeground8

		private static MethodHandle bootstrapHandle8() {
			Linkage linked = Linkage.cells.get(17);
			if (linked == null) {
				try {
					linked = Linkage.keep(17, MethodHandles.lookup().findStatic(dlgResult.class, "", siteType0()), null);
				} catch (ReflectiveOperationException error) {
					linked = Linkage.keep(17, null, Linkage.failure(error));
				} catch (LinkageError error) {
					linked = Linkage.keep(17, null, error);
				}
			}
			return (MethodHandle) linked.get();
		}

/**
 * Cells 18 and 19. It reuses siteType6 because a row count has the same shape as a column count.
 */
private static void setRows9(JTextArea target, int pRows) {
			Linkage linked = Linkage.cells.get(18);
			if (linked == null) {
				try {
					linked = Linkage.keep(18, Linkage.site(bootstrapHandle9(), MethodHandles.lookup(), "", siteType6()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(18, null, error);
				}
			}
			try {
				((CallSite) linked.get()).getTarget().invokeExact(target, pRows);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method setRows9

		private static MethodHandle bootstrapHandle9() {
			Linkage linked = Linkage.cells.get(19);
			if (linked == null) {
				try {
					linked = Linkage.keep(19, MethodHandles.lookup().findStatic(dlgResult.class, "", siteType0()), null);
				} catch (ReflectiveOperationException error) {
					linked = Linkage.keep(19, null, Linkage.failure(error));
				} catch (LinkageError error) {
					linked = Linkage.keep(19, null, error);
				}
			}
			return (MethodHandle) linked.get();
		}

/**
 * Cells 20 and 21, linked with siteType5.
 */
private static void setCaretColor10(JTextArea target, Color pColor) {
			Linkage linked = Linkage.cells.get(20);
			if (linked == null) {
				try {
					linked = Linkage.keep(20, Linkage.site(bootstrapHandle10(), MethodHandles.lookup(), "", siteType5()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(20, null, error);
				}
			}
			try {
				((CallSite) linked.get()).getTarget().invokeExact(target, pColor);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method setCaretColor10

		private static MethodHandle bootstrapHandle10() {
			Linkage linked = Linkage.cells.get(21);
			if (linked == null) {
				try {
					linked = Linkage.keep(21, MethodHandles.lookup().findStatic(dlgResult.class, "", siteType0()), null);
				} catch (ReflectiveOperationException error) {
					linked = Linkage.keep(21, null, Linkage.failure(error));
				} catch (LinkageError error) {
					linked = Linkage.keep(21, null, error);
				}
			}
			return (MethodHandle) linked.get();
		}

/**
 * Cells 22 and 23. invokeExact sees this wrapper's parameter types, so a caller may pass a
 * JTextArea as the view and the call still matches (JScrollPane, Component)void.
 */
private static void setViewportView11(JScrollPane target, Component view) {
			Linkage linked = Linkage.cells.get(22);
			if (linked == null) {
				try {
					linked = Linkage.keep(22, Linkage.site(bootstrapHandle11(), MethodHandles.lookup(), "", siteType8()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(22, null, error);
				}
			}
			try {
				((CallSite) linked.get()).getTarget().invokeExact(target, view);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method setViewportView11

		private static MethodHandle bootstrapHandle11() {
			Linkage linked = Linkage.cells.get(23);
			if (linked == null) {
				try {
					linked = Linkage.keep(23, MethodHandles.lookup().findStatic(dlgResult.class, "", siteType0()), null);
				} catch (ReflectiveOperationException error) {
					linked = Linkage.keep(23, null, Linkage.failure(error));
				} catch (LinkageError error) {
					linked = Linkage.keep(23, null, error);
				}
			}
			return (MethodHandle) linked.get();
		}

private static MethodType siteType8() {
			final Class<?>[] $slots =  new Class[] { JScrollPane.class, Component.class };
			return MethodType.methodType(void.class, $slots);

		} //method siteType8

/**
 * Cells 24 and 25. The target is declared as Container, matching the type that getContentPane
 * returns.
 */
private static void setLayout12(Container target, LayoutManager newLayout) {
			Linkage linked = Linkage.cells.get(24);
			if (linked == null) {
				try {
					linked = Linkage.keep(24, Linkage.site(bootstrapHandle12(), MethodHandles.lookup(), "", siteType9()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(24, null, error);
				}
			}
			try {
				((CallSite) linked.get()).getTarget().invokeExact(target, newLayout);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method setLayout12

		private static MethodHandle bootstrapHandle12() {
			Linkage linked = Linkage.cells.get(25);
			if (linked == null) {
				try {
					linked = Linkage.keep(25, MethodHandles.lookup().findStatic(dlgResult.class, "", siteType0()), null);
				} catch (ReflectiveOperationException error) {
					linked = Linkage.keep(25, null, Linkage.failure(error));
				} catch (LinkageError error) {
					linked = Linkage.keep(25, null, error);
				}
			}
			return (MethodHandle) linked.get();
		}

private static MethodType siteType9() {
			final Class<?>[] $slots =  new Class[] { Container.class, LayoutManager.class };
			return MethodType.methodType(void.class, $slots);

		} //method siteType9

/**
 * Cells 26 and 27. The group parameter is the common GroupLayout.Group type, so both parallel and
 * sequential groups fit.
 */
private static void setHorizontalGroup13(GroupLayout target, GroupLayout.Group group) {
			Linkage linked = Linkage.cells.get(26);
			if (linked == null) {
				try {
					linked = Linkage.keep(26, Linkage.site(bootstrapHandle13(), MethodHandles.lookup(), "", siteType10()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(26, null, error);
				}
			}
			try {
				((CallSite) linked.get()).getTarget().invokeExact(target, group);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method setHorizontalGroup13

		private static MethodHandle bootstrapHandle13() {
			Linkage linked = Linkage.cells.get(27);
			if (linked == null) {
				try {
					linked = Linkage.keep(27, MethodHandles.lookup().findStatic(dlgResult.class, "", siteType0()), null);
				} catch (ReflectiveOperationException error) {
					linked = Linkage.keep(27, null, Linkage.failure(error));
				} catch (LinkageError error) {
					linked = Linkage.keep(27, null, error);
				}
			}
			return (MethodHandle) linked.get();
		}

private static MethodType siteType10() {
			final Class<?>[] $slots =  new Class[] { GroupLayout.class, GroupLayout.Group.class };
			return MethodType.methodType(void.class, $slots);

		} //method siteType10

/**
 * Cells 28 and 29. It returns the parallel group, so calls can be chained the way GroupLayout's
 * own builder methods are.
 */
private static GroupLayout.ParallelGroup addGroup14(GroupLayout.ParallelGroup target, GroupLayout.Group group) {
			Linkage linked = Linkage.cells.get(28);
			if (linked == null) {
				try {
					linked = Linkage.keep(28, Linkage.site(bootstrapHandle14(), MethodHandles.lookup(), "", siteType11()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(28, null, error);
				}
			}
			try {
				return (GroupLayout.ParallelGroup) ((CallSite) linked.get()).getTarget().invokeExact(target, group);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method addGroup14

		private static MethodHandle bootstrapHandle14() {
			Linkage linked = Linkage.cells.get(29);
			if (linked == null) {
				try {
					linked = Linkage.keep(29, MethodHandles.lookup().findStatic(dlgResult.class, "", siteType0()), null);
				} catch (ReflectiveOperationException error) {
					linked = Linkage.keep(29, null, Linkage.failure(error));
				} catch (LinkageError error) {
					linked = Linkage.keep(29, null, error);
				}
			}
			return (MethodHandle) linked.get();
		}

private static MethodType siteType11() {
			final Class<?>[] $slots =  new Class[] { GroupLayout.ParallelGroup.class, GroupLayout.Group.class };
			return MethodType.methodType(GroupLayout.ParallelGroup.class, $slots);

		} //method siteType11

/**
 * Cells 30 and 31; the alignment argument sets how the children of the new parallel group line up.
 */
private static GroupLayout.ParallelGroup createParallelGroup15(GroupLayout target, GroupLayout.Alignment alignment) {
			Linkage linked = Linkage.cells.get(30);
			if (linked == null) {
				try {
					linked = Linkage.keep(30, Linkage.site(bootstrapHandle15(), MethodHandles.lookup(), "", siteType12()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(30, null, error);
				}
			}
			try {
				return (GroupLayout.ParallelGroup) ((CallSite) linked.get()).getTarget().invokeExact(target, alignment);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method createParallelGroup15

		private static MethodHandle bootstrapHandle15() {
			Linkage linked = Linkage.cells.get(31);
			if (linked == null) {
				try {
					linked = Linkage.keep(31, MethodHandles.lookup().findStatic(dlgResult.class, "", siteType0()), null);
				} catch (ReflectiveOperationException error) {
					linked = Linkage.keep(31, null, Linkage.failure(error));
				} catch (LinkageError error) {
					linked = Linkage.keep(31, null, error);
				}
			}
			return (MethodHandle) linked.get();
		}

private static MethodType siteType12() {
			final Class<?>[] $slots =  new Class[] { GroupLayout.class, GroupLayout.Alignment.class };
			return MethodType.methodType(GroupLayout.ParallelGroup.class, $slots);

		} //method siteType12

/**
 * Cells 32 and 33; it takes and returns a SequentialGroup and has no other arguments.
 */
private static GroupLayout.SequentialGroup addContainerGap16(GroupLayout.SequentialGroup target) {
			Linkage linked = Linkage.cells.get(32);
			if (linked == null) {
				try {
					linked = Linkage.keep(32, Linkage.site(bootstrapHandle16(), MethodHandles.lookup(), "", siteType13()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(32, null, error);
				}
			}
			try {
				return (GroupLayout.SequentialGroup) ((CallSite) linked.get()).getTarget().invokeExact(target);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method addContainerGap16

		private static MethodHandle bootstrapHandle16() {
			Linkage linked = Linkage.cells.get(33);
			if (linked == null) {
				try {
					linked = Linkage.keep(33, MethodHandles.lookup().findStatic(dlgResult.class, "", siteType0()), null);
				} catch (ReflectiveOperationException error) {
					linked = Linkage.keep(33, null, Linkage.failure(error));
				} catch (LinkageError error) {
					linked = Linkage.keep(33, null, error);
				}
			}
			return (MethodHandle) linked.get();
		}

private static MethodType siteType13() {
			final Class<?>[] $slots =  new Class[] { GroupLayout.SequentialGroup.class };
			return MethodType.methodType(GroupLayout.SequentialGroup.class, $slots);

		} //method siteType13

/**
 * Cells 34 and 35. min, pref and max are three primitive ints matching the three Integer.TYPE
 * slots of siteType14, for example DEFAULT_SIZE, 622 and Short.MAX_VALUE.
 */
private static GroupLayout.SequentialGroup addComponent17(GroupLayout.SequentialGroup target, Component component, int min, int pref, int max) {
			Linkage linked = Linkage.cells.get(34);
			if (linked == null) {
				try {
					linked = Linkage.keep(34, Linkage.site(bootstrapHandle17(), MethodHandles.lookup(), "", siteType14()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(34, null, error);
				}
			}
			try {
				return (GroupLayout.SequentialGroup) ((CallSite) linked.get()).getTarget().invokeExact(target, component, min, pref, max);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method addComponent17

		private static MethodHandle bootstrapHandle17() {
			Linkage linked = Linkage.cells.get(35);
			if (linked == null) {
				try {
					linked = Linkage.keep(35, MethodHandles.lookup().findStatic(dlgResult.class, "", siteType0()), null);
				} catch (ReflectiveOperationException error) {
					linked = Linkage.keep(35, null, Linkage.failure(error));
				} catch (LinkageError error) {
					linked = Linkage.keep(35, null, error);
				}
			}
			return (MethodHandle) linked.get();
		}

private static MethodType siteType14() {
			final Class<?>[] $slots =  new Class[] { GroupLayout.SequentialGroup.class, Component.class, Integer.TYPE, Integer.TYPE, Integer.TYPE };
			return MethodType.methodType(GroupLayout.SequentialGroup.class, $slots);

		} //method siteType14

/**
 * Uses its own cell 36 for the site but reuses bootstrapHandle16, so the bootstrap lookup cached
 * in cell 33 is shared with addContainerGap16.
 */
private static GroupLayout.SequentialGroup addContainerGap18(GroupLayout.SequentialGroup target) {
			Linkage linked = Linkage.cells.get(36);
			if (linked == null) {
				try {
					linked = Linkage.keep(36, Linkage.site(bootstrapHandle16(), MethodHandles.lookup(), "", siteType13()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(36, null, error);
				}
			}
			try {
				return (GroupLayout.SequentialGroup) ((CallSite) linked.get()).getTarget().invokeExact(target);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method addContainerGap18

		/**
		 * Cells 37 and 38; siteType15 takes only the GroupLayout.
		 */
		private static GroupLayout.SequentialGroup createSequentialGroup19(GroupLayout target) {
			Linkage linked = Linkage.cells.get(37);
			if (linked == null) {
				try {
					linked = Linkage.keep(37, Linkage.site(bootstrapHandle18(), MethodHandles.lookup(), "", siteType15()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(37, null, error);
				}
			}
			try {
				return (GroupLayout.SequentialGroup) ((CallSite) linked.get()).getTarget().invokeExact(target);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method createSequentialGroup19

		private static MethodHandle bootstrapHandle18() {
			Linkage linked = Linkage.cells.get(38);
			if (linked == null) {
				try {
					linked = Linkage.keep(38, MethodHandles.lookup().findStatic(dlgResult.class, "", siteType0()), null);
				} catch (ReflectiveOperationException error) {
					linked = Linkage.keep(38, null, Linkage.failure(error));
				} catch (LinkageError error) {
					linked = Linkage.keep(38, null, error);
				}
			}
			return (MethodHandle) linked.get();
		}

private static MethodType siteType15() {
			final Class<?>[] $slots =  new Class[] { GroupLayout.class };
			return MethodType.methodType(GroupLayout.SequentialGroup.class, $slots);

		} //method siteType15

/**
 * Cell 39 for the site and cell 40 for the handle. It has the same siteType10 as
 * setHorizontalGroup13 but is linked separately.
 */
private static void setVerticalGroup20(GroupLayout target, GroupLayout.Group group) {
			Linkage linked = Linkage.cells.get(39);
			if (linked == null) {
				try {
					linked = Linkage.keep(39, Linkage.site(bootstrapHandle19(), MethodHandles.lookup(), "", siteType10()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(39, null, error);
				}
			}
			try {
				((CallSite) linked.get()).getTarget().invokeExact(target, group);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method setVerticalGroup20

		private static MethodHandle bootstrapHandle19() {
			Linkage linked = Linkage.cells.get(40);
			if (linked == null) {
				try {
					linked = Linkage.keep(40, MethodHandles.lookup().findStatic(dlgResult.class, "", siteType0()), null);
				} catch (ReflectiveOperationException error) {
					linked = Linkage.keep(40, null, Linkage.failure(error));
				} catch (LinkageError error) {
					linked = Linkage.keep(40, null, error);
				}
			}
			return (MethodHandle) linked.get();
		}

/**
 * Has its own site in cell 41 and shares its bootstrap handle with addGroup14 through cell 29.
 */
private static GroupLayout.ParallelGroup addGroup21(GroupLayout.ParallelGroup target, GroupLayout.Group group) {
			Linkage linked = Linkage.cells.get(41);
			if (linked == null) {
				try {
					linked = Linkage.keep(41, Linkage.site(bootstrapHandle14(), MethodHandles.lookup(), "", siteType11()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(41, null, error);
				}
			}
			try {
				return (GroupLayout.ParallelGroup) ((CallSite) linked.get()).getTarget().invokeExact(target, group);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method addGroup21

		/**
		 * Has its own site in cell 42 and shares its bootstrap handle with createParallelGroup15
		 * through cell 31.
		 */
		private static GroupLayout.ParallelGroup createParallelGroup22(GroupLayout target, GroupLayout.Alignment alignment) {
			Linkage linked = Linkage.cells.get(42);
			if (linked == null) {
				try {
					linked = Linkage.keep(42, Linkage.site(bootstrapHandle15(), MethodHandles.lookup(), "", siteType12()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(42, null, error);
				}
			}
			try {
				return (GroupLayout.ParallelGroup) ((CallSite) linked.get()).getTarget().invokeExact(target, alignment);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method createParallelGroup22

		/**
		 * Cell 43, the third container-gap site, again built by the handle in cell 33.
		 */
		private static GroupLayout.SequentialGroup addContainerGap23(GroupLayout.SequentialGroup target) {
			Linkage linked = Linkage.cells.get(43);
			if (linked == null) {
				try {
					linked = Linkage.keep(43, Linkage.site(bootstrapHandle16(), MethodHandles.lookup(), "", siteType13()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(43, null, error);
				}
			}
			try {
				return (GroupLayout.SequentialGroup) ((CallSite) linked.get()).getTarget().invokeExact(target);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method addContainerGap23

		/**
		 * Cell 44, linked through bootstrapHandle17 like addComponent17.
		 */
		private static GroupLayout.SequentialGroup addComponent24(GroupLayout.SequentialGroup target, Component component, int min, int pref, int max) {
			Linkage linked = Linkage.cells.get(44);
			if (linked == null) {
				try {
					linked = Linkage.keep(44, Linkage.site(bootstrapHandle17(), MethodHandles.lookup(), "", siteType14()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(44, null, error);
				}
			}
			try {
				return (GroupLayout.SequentialGroup) ((CallSite) linked.get()).getTarget().invokeExact(target, component, min, pref, max);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method addComponent24

		/**
		 * Cell 45, another container-gap site built with bootstrapHandle16.
		 */
		private static GroupLayout.SequentialGroup addContainerGap25(GroupLayout.SequentialGroup target) {
			Linkage linked = Linkage.cells.get(45);
			if (linked == null) {
				try {
					linked = Linkage.keep(45, Linkage.site(bootstrapHandle16(), MethodHandles.lookup(), "", siteType13()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(45, null, error);
				}
			}
			try {
				return (GroupLayout.SequentialGroup) ((CallSite) linked.get()).getTarget().invokeExact(target);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method addContainerGap25

		/**
		 * Cell 46, linked through bootstrapHandle18 like createSequentialGroup19.
		 */
		private static GroupLayout.SequentialGroup createSequentialGroup26(GroupLayout target) {
			Linkage linked = Linkage.cells.get(46);
			if (linked == null) {
				try {
					linked = Linkage.keep(46, Linkage.site(bootstrapHandle18(), MethodHandles.lookup(), "", siteType15()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(46, null, error);
				}
			}
			try {
				return (GroupLayout.SequentialGroup) ((CallSite) linked.get()).getTarget().invokeExact(target);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method createSequentialGroup26

		/**
		 * Cells 47 and 48. The site has no receiver and returns the array of installed
		 * look-and-feels.
		 */
		private static UIManager.LookAndFeelInfo[] getInstalledLookAndFeels27() {
			Linkage linked = Linkage.cells.get(47);
			if (linked == null) {
				try {
					linked = Linkage.keep(47, Linkage.site(bootstrapHandle20(), MethodHandles.lookup(), "", siteType16()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(47, null, error);
				}
			}
			try {
				return (UIManager.LookAndFeelInfo[]) ((CallSite) linked.get()).getTarget().invokeExact();
			} catch (Throwable t1) {
				throw Linkage.pass(t1);
			}
		} //method getInstalledLookAndFeels27

		private static MethodHandle bootstrapHandle20() {
			Linkage linked = Linkage.cells.get(48);
			if (linked == null) {
				try {
					linked = Linkage.keep(48, MethodHandles.lookup().findStatic(dlgResult.class, "", siteType0()), null);
				} catch (ReflectiveOperationException error) {
					linked = Linkage.keep(48, null, Linkage.failure(error));
				} catch (LinkageError error) {
					linked = Linkage.keep(48, null, error);
				}
			}
			return (MethodHandle) linked.get();
		}

private static MethodType siteType16() {
			final Class<?>[] $slots =  new Class[0];
			return MethodType.methodType(UIManager.LookAndFeelInfo[].class, $slots);

		} //method siteType16

/**
 * Cells 49 and 50. The boolean cast is needed so that invokeExact sees a primitive boolean return,
 * matching Boolean.TYPE in siteType17.
 */
private static boolean equals28(String text, Object other) {
			Linkage linked = Linkage.cells.get(49);
			if (linked == null) {
				try {
					linked = Linkage.keep(49, Linkage.site(bootstrapHandle21(), MethodHandles.lookup(), "", siteType17()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(49, null, error);
				}
			}
			try {
				return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(text, other);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method equals28

		private static MethodHandle bootstrapHandle21() {
			Linkage linked = Linkage.cells.get(50);
			if (linked == null) {
				try {
					linked = Linkage.keep(50, MethodHandles.lookup().findStatic(dlgResult.class, "", siteType0()), null);
				} catch (ReflectiveOperationException error) {
					linked = Linkage.keep(50, null, Linkage.failure(error));
				} catch (LinkageError error) {
					linked = Linkage.keep(50, null, error);
				}
			}
			return (MethodHandle) linked.get();
		}

private static MethodType siteType17() {
			final Class<?>[] $slots =  new Class[] { String.class, Object.class };
			return MethodType.methodType(Boolean.TYPE, $slots);

		} //method siteType17

/**
 * Cells 51 and 52; siteType18 maps a LookAndFeelInfo to a String.
 */
private static String getName29(UIManager.LookAndFeelInfo target) {
			Linkage linked = Linkage.cells.get(51);
			if (linked == null) {
				try {
					linked = Linkage.keep(51, Linkage.site(bootstrapHandle22(), MethodHandles.lookup(), "", siteType18()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(51, null, error);
				}
			}
			try {
				return (String) ((CallSite) linked.get()).getTarget().invokeExact(target);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method getName29

		private static MethodHandle bootstrapHandle22() {
			Linkage linked = Linkage.cells.get(52);
			if (linked == null) {
				try {
					linked = Linkage.keep(52, MethodHandles.lookup().findStatic(dlgResult.class, "", siteType0()), null);
				} catch (ReflectiveOperationException error) {
					linked = Linkage.keep(52, null, Linkage.failure(error));
				} catch (LinkageError error) {
					linked = Linkage.keep(52, null, error);
				}
			}
			return (MethodHandle) linked.get();
		}

private static MethodType siteType18() {
			final Class<?>[] $slots =  new Class[] { UIManager.LookAndFeelInfo.class };
			return MethodType.methodType(String.class, $slots);

		} //method siteType18

	/**
	 * Declares the look-and-feel exceptions so that main can catch them.
	 */
private static void setLookAndFeel30(String className) throws ClassNotFoundException, InstantiationException,
			IllegalAccessException, UnsupportedLookAndFeelException {
			// Cells 53 and 54. The target may raise the checked exceptions listed in the throws
			// clause, and because pass rethrows without wrapping, a caller's catch blocks receive
			// the original exception object.
			Linkage linked = Linkage.cells.get(53);
			if (linked == null) {
				try {
					linked = Linkage.keep(53, Linkage.site(bootstrapHandle23(), MethodHandles.lookup(), "", siteType19()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(53, null, error);
				}
			}
			try {
				((CallSite) linked.get()).getTarget().invokeExact(className);
			} catch (Throwable t1) {
				throw Linkage.pass(t1);
			}
		} //method setLookAndFeel30

		private static MethodHandle bootstrapHandle23() {
			Linkage linked = Linkage.cells.get(54);
			if (linked == null) {
				try {
					linked = Linkage.keep(54, MethodHandles.lookup().findStatic(dlgResult.class, "", siteType0()), null);
				} catch (ReflectiveOperationException error) {
					linked = Linkage.keep(54, null, Linkage.failure(error));
				} catch (LinkageError error) {
					linked = Linkage.keep(54, null, error);
				}
			}
			return (MethodHandle) linked.get();
		}

private static MethodType siteType19() {
			final Class<?>[] $slots =  new Class[] { String.class };
			return MethodType.methodType(void.class, $slots);

		} //method siteType19

/**
 * Cells 55 and 56. It shares siteType18 with getName29 but keeps its own site.
 */
private static String getClassName31(UIManager.LookAndFeelInfo target) {
			Linkage linked = Linkage.cells.get(55);
			if (linked == null) {
				try {
					linked = Linkage.keep(55, Linkage.site(bootstrapHandle24(), MethodHandles.lookup(), "", siteType18()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(55, null, error);
				}
			}
			try {
				return (String) ((CallSite) linked.get()).getTarget().invokeExact(target);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method getClassName31

		private static MethodHandle bootstrapHandle24() {
			Linkage linked = Linkage.cells.get(56);
			if (linked == null) {
				try {
					linked = Linkage.keep(56, MethodHandles.lookup().findStatic(dlgResult.class, "", siteType0()), null);
				} catch (ReflectiveOperationException error) {
					linked = Linkage.keep(56, null, Linkage.failure(error));
				} catch (LinkageError error) {
					linked = Linkage.keep(56, null, error);
				}
			}
			return (MethodHandle) linked.get();
		}

/**
 * Cells 57 and 58. It forwards the logger, level, message and throwable; the message may be null,
 * as in the log calls in main.
 */
private static void log32(Logger log, Level level, String msg, Throwable error) {
			Linkage linked = Linkage.cells.get(57);
			if (linked == null) {
				try {
					linked = Linkage.keep(57, Linkage.site(bootstrapHandle25(), MethodHandles.lookup(), "", siteType20()), null);
				} catch (LinkageError linkError) {
					// The catch variable is named linkError because error is already the throwable
					// to be logged; what is stored here is the linking failure, not that
					// throwable.
					linked = Linkage.keep(57, null, linkError);
				}
			}
			try {
				((CallSite) linked.get()).getTarget().invokeExact(log, level, msg, error);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method log32

		private static MethodHandle bootstrapHandle25() {
			Linkage linked = Linkage.cells.get(58);
			if (linked == null) {
				try {
					linked = Linkage.keep(58, MethodHandles.lookup().findStatic(dlgResult.class, "", siteType0()), null);
				} catch (ReflectiveOperationException error) {
					linked = Linkage.keep(58, null, Linkage.failure(error));
				} catch (LinkageError error) {
					linked = Linkage.keep(58, null, error);
				}
			}
			return (MethodHandle) linked.get();
		}

private static MethodType siteType20() {
			final Class<?>[] $slots =  new Class[] { Logger.class, Level.class, String.class, Throwable.class };
			return MethodType.methodType(void.class, $slots);

		} //method siteType20

/**
 * Cells 59 and 60; returns the Logger for the given name.
 */
private static Logger getLogger33(String logger) {
			Linkage linked = Linkage.cells.get(59);
			if (linked == null) {
				try {
					linked = Linkage.keep(59, Linkage.site(bootstrapHandle26(), MethodHandles.lookup(), "", siteType21()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(59, null, error);
				}
			}
			try {
				return (Logger) ((CallSite) linked.get()).getTarget().invokeExact(logger);
			} catch (Throwable t1) {
				throw Linkage.pass(t1);
			}
		} //method getLogger33

		private static MethodHandle bootstrapHandle26() {
			Linkage linked = Linkage.cells.get(60);
			if (linked == null) {
				try {
					linked = Linkage.keep(60, MethodHandles.lookup().findStatic(dlgResult.class, "", siteType0()), null);
				} catch (ReflectiveOperationException error) {
					linked = Linkage.keep(60, null, Linkage.failure(error));
				} catch (LinkageError error) {
					linked = Linkage.keep(60, null, error);
				}
			}
			return (MethodHandle) linked.get();
		}

private static MethodType siteType21() {
			final Class<?>[] $slots =  new Class[] { String.class };
			return MethodType.methodType(Logger.class, $slots);

		} //method siteType21

/**
 * Cells 61 and 62; the raw Class parameter matches Class.class in siteType22.
 */
private static String getName34(Class ClassToExamine) {
			Linkage linked = Linkage.cells.get(61);
			if (linked == null) {
				try {
					linked = Linkage.keep(61, Linkage.site(bootstrapHandle27(), MethodHandles.lookup(), "", siteType22()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(61, null, error);
				}
			}
			try {
				return (String) ((CallSite) linked.get()).getTarget().invokeExact(ClassToExamine);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method getName34

		private static MethodHandle bootstrapHandle27() {
			Linkage linked = Linkage.cells.get(62);
			if (linked == null) {
				try {
					linked = Linkage.keep(62, MethodHandles.lookup().findStatic(dlgResult.class, "", siteType0()), null);
				} catch (ReflectiveOperationException error) {
					linked = Linkage.keep(62, null, Linkage.failure(error));
				} catch (LinkageError error) {
					linked = Linkage.keep(62, null, error);
				}
			}
			return (MethodHandle) linked.get();
		}

private static MethodType siteType22() {
			final Class<?>[] $slots =  new Class[] { Class.class };
			return MethodType.methodType(String.class, $slots);

		} //method siteType22

/**
 * Cell 63, sharing bootstrapHandle25 with log32; log38 and log41 follow with cells 66 and 69.
 */
private static void log35(Logger log, Level level, String msg, Throwable error) {
			Linkage linked = Linkage.cells.get(63);
			if (linked == null) {
				try {
					linked = Linkage.keep(63, Linkage.site(bootstrapHandle25(), MethodHandles.lookup(), "", siteType20()), null);
				} catch (LinkageError linkError) {
					linked = Linkage.keep(63, null, linkError);
				}
			}
			try {
				((CallSite) linked.get()).getTarget().invokeExact(log, level, msg, error);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method log35

		/**
		 * Cell 64, sharing bootstrapHandle26 with getLogger33.
		 */
		private static Logger getLogger36(String logger) {
			Linkage linked = Linkage.cells.get(64);
			if (linked == null) {
				try {
					linked = Linkage.keep(64, Linkage.site(bootstrapHandle26(), MethodHandles.lookup(), "", siteType21()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(64, null, error);
				}
			}
			try {
				return (Logger) ((CallSite) linked.get()).getTarget().invokeExact(logger);
			} catch (Throwable t1) {
				throw Linkage.pass(t1);
			}
		} //method getLogger36

		/**
		 * Cell 65, sharing bootstrapHandle27 with getName34.
		 */
		private static String getName37(Class ClassToExamine) {
			Linkage linked = Linkage.cells.get(65);
			if (linked == null) {
				try {
					linked = Linkage.keep(65, Linkage.site(bootstrapHandle27(), MethodHandles.lookup(), "", siteType22()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(65, null, error);
				}
			}
			try {
				return (String) ((CallSite) linked.get()).getTarget().invokeExact(ClassToExamine);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method getName37

		private static void log38(Logger log, Level level, String msg, Throwable error) {
			Linkage linked = Linkage.cells.get(66);
			if (linked == null) {
				try {
					linked = Linkage.keep(66, Linkage.site(bootstrapHandle25(), MethodHandles.lookup(), "", siteType20()), null);
				} catch (LinkageError linkError) {
					linked = Linkage.keep(66, null, linkError);
				}
			}
			try {
				((CallSite) linked.get()).getTarget().invokeExact(log, level, msg, error);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method log38

		private static Logger getLogger39(String logger) {
			Linkage linked = Linkage.cells.get(67);
			if (linked == null) {
				try {
					linked = Linkage.keep(67, Linkage.site(bootstrapHandle26(), MethodHandles.lookup(), "", siteType21()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(67, null, error);
				}
			}
			try {
				return (Logger) ((CallSite) linked.get()).getTarget().invokeExact(logger);
			} catch (Throwable t1) {
				throw Linkage.pass(t1);
			}
		} //method getLogger39

		private static String getName40(Class ClassToExamine) {
			Linkage linked = Linkage.cells.get(68);
			if (linked == null) {
				try {
					linked = Linkage.keep(68, Linkage.site(bootstrapHandle27(), MethodHandles.lookup(), "", siteType22()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(68, null, error);
				}
			}
			try {
				return (String) ((CallSite) linked.get()).getTarget().invokeExact(ClassToExamine);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method getName40

		private static void log41(Logger log, Level level, String msg, Throwable error) {
			Linkage linked = Linkage.cells.get(69);
			if (linked == null) {
				try {
					linked = Linkage.keep(69, Linkage.site(bootstrapHandle25(), MethodHandles.lookup(), "", siteType20()), null);
				} catch (LinkageError linkError) {
					linked = Linkage.keep(69, null, linkError);
				}
			}
			try {
				((CallSite) linked.get()).getTarget().invokeExact(log, level, msg, error);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method log41

		private static Logger getLogger42(String logger) {
			Linkage linked = Linkage.cells.get(70);
			if (linked == null) {
				try {
					linked = Linkage.keep(70, Linkage.site(bootstrapHandle26(), MethodHandles.lookup(), "", siteType21()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(70, null, error);
				}
			}
			try {
				return (Logger) ((CallSite) linked.get()).getTarget().invokeExact(logger);
			} catch (Throwable t1) {
				throw Linkage.pass(t1);
			}
		} //method getLogger42

		private static String getName43(Class ClassToExamine) {
			Linkage linked = Linkage.cells.get(71);
			if (linked == null) {
				try {
					linked = Linkage.keep(71, Linkage.site(bootstrapHandle27(), MethodHandles.lookup(), "", siteType22()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(71, null, error);
				}
			}
			try {
				return (String) ((CallSite) linked.get()).getTarget().invokeExact(ClassToExamine);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method getName43

		/**
		 * Cells 72 and 73; it takes the Runnable to schedule and returns nothing.
		 */
		private static void invokeLater44(Runnable RunnableObjectToExecute) {
			Linkage linked = Linkage.cells.get(72);
			if (linked == null) {
				try {
					linked = Linkage.keep(72, Linkage.site(bootstrapHandle28(), MethodHandles.lookup(), "", siteType23()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(72, null, error);
				}
			}
			try {
				((CallSite) linked.get()).getTarget().invokeExact(RunnableObjectToExecute);
			} catch (Throwable t1) {
				throw Linkage.pass(t1);
			}
		} //method invokeLater44

		private static MethodHandle bootstrapHandle28() {
			Linkage linked = Linkage.cells.get(73);
			if (linked == null) {
				try {
					linked = Linkage.keep(73, MethodHandles.lookup().findStatic(dlgResult.class, "", siteType0()), null);
				} catch (ReflectiveOperationException error) {
					linked = Linkage.keep(73, null, Linkage.failure(error));
				} catch (LinkageError error) {
					linked = Linkage.keep(73, null, error);
				}
			}
			return (MethodHandle) linked.get();
		}

private static MethodType siteType23() {
			final Class<?>[] $slots =  new Class[] { Runnable.class };
			return MethodType.methodType(void.class, $slots);

		} //method siteType23

		/**
		 * Cells 74 and 75 are the highest indexes in use, which is why Linkage.cells has 76
		 * entries.
		 */
		private static void append45(JTextArea target, String str) {
			Linkage linked = Linkage.cells.get(74);
			if (linked == null) {
				try {
					linked = Linkage.keep(74, Linkage.site(bootstrapHandle29(), MethodHandles.lookup(), "", siteType24()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(74, null, error);
				}
			}
			try {
				((CallSite) linked.get()).getTarget().invokeExact(target, str);
			} catch (Throwable t0) {
				throw Linkage.pass(t0);
			}
		} //method append45

		private static MethodHandle bootstrapHandle29() {
			Linkage linked = Linkage.cells.get(75);
			if (linked == null) {
				try {
					linked = Linkage.keep(75, MethodHandles.lookup().findStatic(dlgResult.class, "", siteType0()), null);
				} catch (ReflectiveOperationException error) {
					linked = Linkage.keep(75, null, Linkage.failure(error));
				} catch (LinkageError error) {
					linked = Linkage.keep(75, null, error);
				}
			}
			return (MethodHandle) linked.get();
		}

private static MethodType siteType24() {
			final Class<?>[] $slots =  new Class[] { JTextArea.class, String.class };
			return MethodType.methodType(void.class, $slots);

		} //method siteType24

	/**
     * This method is called from within the constructor to
     * initialize the form.
     */
	private void initComponents() {
		// The components are created first, so that the property calls and the layout below can
		// refer to them.
		scrollPane = new JScrollPane();
		textArea = new JTextArea();

		// Closing the window disposes of the dialog instead of only hiding it.
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		// The title is the string returned by a$aL.懖.
		setTitle(a$aL.懖(""));
		// Keeps the dialog above other windows while it is shown.
		setAlwaysOnTop(true);
		setFocusTraversalPolicyProvider(true);
		// The user cannot resize the window, so it keeps the size that pack computes below; the
		// Short.MAX_VALUE maximums in the layout matter only if the size is changed in code.
		setResizable(false);

		// The scroll pane gets the same black and yellow as the text area, so the area around the
		// viewport matches it.
		scrollPane.setBackground(Color.black);
		scrollPane.setBorder(javax.swing.BorderFactory.createEtchedBorder());
		scrollPane.setForeground(Color.yellow);

		// The user cannot edit the text, but ViewResult can still append to it, because append
		// writes to the document whatever the editable setting.
		textArea.setEditable(false);
		textArea.setBackground(Color.black);
		// 20 columns and 5 rows give the text area's preferred size, measured in characters of the
		// chosen font; the scroll pane's own layout sizes are set separately below.
		textArea.setColumns(20);
		// A bold 14-point font whose family name comes from a$aL.懖; Font falls back to a default
		// family when the name is not known.
		textArea.setFont(new Font(a$aL.懖(""), Font.BOLD, 14));
		textArea.setForeground(Color.yellow);
		textArea.setRows(5);
		// A yellow caret, so it stays visible against the black background.
		textArea.setCaretColor(Color.yellow);
		// Puts the text area inside the scroll pane, so long results scroll instead of making the
		// window grow.
		scrollPane.setViewportView(textArea);

		// The GroupLayout is built for the content pane, and that same pane must be given it
		// through setLayout; GroupLayout rejects being used to lay out any other container.
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		// Horizontally: a container gap, then the scroll pane with a preferred width of 622 that
		// may stretch to Short.MAX_VALUE, then another gap.
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				layout.createSequentialGroup().addContainerGap().addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 622, Short.MAX_VALUE).addContainerGap()));
		// Vertically, the same arrangement with a preferred height of 203.
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				layout.createSequentialGroup().addContainerGap().addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 203, Short.MAX_VALUE).addContainerGap()));

		// Sizes the dialog to its preferred layout: 622 by 203 for the scroll pane, plus the
		// container gaps and window decorations. It must come after both layout groups are set.
		pack();
	}

	/**
	 * Both fields are assigned in initComponents and never reassigned afterwards.
	 */
	private JScrollPane scrollPane;
	private JTextArea textArea;

	/**
	 * Caches linked call sites and handles, or the error raised while linking them.
	 */
	private static final class Linkage {
		/**
		 * Holds one entry per linking step, at indexes 0 to 75; keep sets each cell only while it
		 * is still null, and the cell is only read after that.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(76);
		/**
		 * The CallSite or MethodHandle on success; null when error is set.
		 */
		final Object value;
		/**
		 * Set only when linking failed, in which case get throws it.
		 */
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * Publishes a result for a cell without overwriting an earlier one. compareAndSet succeeds
		 * only while the cell is null, and the cell is read again afterwards, so a thread that
		 * loses the race gets the winner's entry, whether that is a success or a failure.
		 */
		static Linkage keep(int cell, Object value, LinkageError error) {
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}

		/**
		 * Throws the stored error instead of returning null, so a failed link fails the same way
		 * on every call.
		 */
		Object get() {
			if (error != null) {
				throw error;
			}
			return value;
		}

		/**
		 * Runs a bootstrap with the lookup, name and type, then checks what comes back.
		 * arguments[2] is the requested MethodType, so a site whose target has any other type is
		 * rejected.
		 */
		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object made = bootstrap.invokeWithArguments(arguments);
				// A bootstrap that returns null or something that is not a CallSite fails here,
				// since instanceof is false for null.
				if (!(made instanceof CallSite)) {
					throw new ClassCastException();
				}
				if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				}
				return made;
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				// Anything else, such as the ClassCastException, the WrongMethodTypeException or a
				// checked reflective exception, becomes a BootstrapMethodError. That is a
				// LinkageError, so the wrapper's catch stores it in the cell.
				throw new BootstrapMethodError(thrown);
			}
		}

		/**
		 * A variant that yields a constant value rather than a call site; the bootstrap must have
		 * at least two parameters, the first of them a Lookup.
		 */
		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2
						|| bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				// Passing the bootstrap's result through an identity handle for the class in
				// arguments[2] casts it to that class, so a result of the wrong class fails with
				// ClassCastException, which becomes a BootstrapMethodError.
				return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		/**
		 * Turns a reflective lookup failure into the LinkageError that a direct call would raise
		 * for the same problem, keeping the underlying cause.
		 */
		static LinkageError failure(ReflectiveOperationException thrown) {
			// If the cause is already a LinkageError, for example one raised while loading or
			// initializing a class, it is returned unchanged.
			if (thrown.getCause() instanceof LinkageError) {
				return (LinkageError) thrown.getCause();
			}
			// The default for any other exception type, such as ClassNotFoundException.
			LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
			// The three checks are independent; these exception classes do not extend one another,
			// so at most one of them applies.
			if (thrown instanceof IllegalAccessException) {
				error = new IllegalAccessError(thrown.getMessage());
			}
			if (thrown instanceof NoSuchMethodException) {
				error = new NoSuchMethodError(thrown.getMessage());
			}
			if (thrown instanceof NoSuchFieldException) {
				error = new NoSuchFieldError(thrown.getMessage());
			}
			// Records the cause: the wrapped cause if there is one, otherwise the reflective
			// exception itself.
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}

		/** Rethrows any throwable without wrapping it. */
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			// The cast to T is unchecked and erased, so any Throwable is thrown unchanged. At call
			// sites T is inferred as RuntimeException, which is why callers need neither a throws
			// clause nor wrapping for checked exceptions.
			throw (T) thrown;
		}
	}

}
