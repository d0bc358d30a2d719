/*
 * Shows a small always-on-top popup dialog with a label and a password field. It switches the
 * shared EventRoot into extended mode once the field's whole text equals the string from a$aL.懖.
 * The constructor builds the widgets in initComponents and then stores the EventRoot that the
 * caret handler calls; each caret event rereads the text, and a match turns extended mode on and
 * disposes the dialog. The rest of the class is method-handle plumbing. bootstrapSlot methods
 * build ConstantCallSite objects cached in callSiteCache, and static wrappers link call sites
 * through per-cell CallLinkage entries, cache either the result or the LinkageError, and call the
 * target with invokeExact.
 */
package bm.mg;

import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPasswordField;

/**
 * Each instance owns one label, one password field and the EventRoot it notifies. The static
 * caches further down are shared by all instances loaded through the same class.
 */
public class PasswordEnter extends JDialog {

    /**
     * Receiver of setExtendedMode(true) when the typed text matches. It starts null and is
     * assigned once by the constructor, so a null passed there makes a matching entry fail with
     * NullPointerException before dispose runs.
     */
    private EventRoot eventRoot = null;

    /**
     * parent and modal go straight to JDialog. With modal true, setVisible(true) on this dialog
     * blocks its caller until the dialog is disposed, either by a match or by the user closing the
     * window.
     */
    public PasswordEnter(java.awt.Frame parent, boolean modal, EventRoot eventRoot) {
        super(parent, modal);

        // The widgets and the caret listener are created before eventRoot is stored. This order
        // works because the listener reads eventRoot only when a caret event fires, not when it is
        // registered.
        initComponents();
        this.eventRoot = eventRoot;

    }

    /**
     * Creates both widgets, sets the window properties, registers the caret listener, lays the
     * widgets out in one row with GroupLayout and packs the dialog. The constructor calls it once.
     */
    private void initComponents() {

        label = new JLabel();
        passwordField = new JPasswordField();

        // Closing the window disposes it without calling setExtendedMode, so dismissing the dialog
        // leaves extended mode as it was.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // The title, the font family name and the label text below all come from as$aA.Ш at
        // construction time, and its result is used as is.
        setTitle(as$aA.Ш(""));

        // Keeps the dialog above other windows, including its owner frame, while the user types.
        setAlwaysOnTop(true);
        setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        // APPLICATION_EXCLUDE keeps this dialog from being blocked by other modal dialogs of the
        // application, so its field still accepts input while one of those is open.
        setModalExclusionType(java.awt.Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
        setResizable(false);
        // setType must come before pack(). Window.setType throws IllegalComponentStateException
        // once the window is displayable, and pack() makes it displayable.
        setType(java.awt.Window.Type.POPUP);
        // Bold 12-point font whose family name comes from as$aA.Š. If that name is not an
        // installed family, AWT substitutes a default font instead of failing.
        label.setFont(new java.awt.Font(as$aA.Ш(""), java.awt.Font.BOLD, 12));
        label.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The label text is set once here; passwordFieldCaretUpdate never touches it.
        label.setText(as$aA.Ш(""));

        // The field uses the same bold 12-point family as the label, so both sit on comparable
        // baselines in the BASELINE row built below.
        passwordField.setFont(new java.awt.Font(as$aA.Ш(""), java.awt.Font.BOLD, 12));
        // The anonymous listener forwards every caret move to passwordFieldCaretUpdate. Typing,
        // deleting or just moving the caret each fire it, so the match check reruns on each
        // keystroke.
        passwordField.addCaretListener(new javax.swing.event.CaretListener() {
            @Override
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                passwordFieldCaretUpdate(evt);
            }
        });

        // The GroupLayout is bound to this content pane and must also be installed as that pane's
        // layout. The widgets join the container through the groups below, with no explicit add()
        // call.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontal axis, left to right: a fixed 18-pixel gap, the label at its preferred width,
        // another fixed 18, the field locked to 102 pixels (minimum and maximum both
        // PREFERRED_SIZE), then a trailing container gap that may grow to Short.MAX_VALUE.
        // Example: a 60-pixel label gives 18+60+18+102 = 198 pixels plus the default container
        // gap.
        layout.setHorizontalGroup(
                layout.createParallelGroup(
                                javax.swing.GroupLayout.Alignment.LEADING
                        ).addGroup(
                                layout.createSequentialGroup()
                                        .addGap(
                                                18, 18, 18
                                        ).addComponent(
                                                label
                                        ).addGap(
                                                18, 18, 18
                                        ).addComponent(
                                                passwordField, GroupLayout.PREFERRED_SIZE, 102, GroupLayout.PREFERRED_SIZE
                                        ).addContainerGap(
                                                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE
                                        )
                        )
        );
        // Vertical axis: a default top gap, one BASELINE-aligned row holding both widgets so their
        // text lines up, then a bottom gap that may stretch. The field keeps its preferred height
        // because its minimum and maximum are both PREFERRED_SIZE.
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(
                                layout.createSequentialGroup()
                                        .addContainerGap()
                                        .addGroup(
                                                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                                        .addComponent(label)
                                                        .addComponent(passwordField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        )
                                        .addContainerGap(
                                                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE
                                        )
                        )
        );

        // pack() sizes the dialog to the preferred sizes the groups produce. Because
        // setResizable(false) was applied, that packed size is the size the user gets.
        pack();
    }

    // Closes the dialog and enables the extended mode once the typed text matches.
    private void passwordFieldCaretUpdate(javax.swing.event.CaretEvent evt) {
        // getText returns the field's entire current contents, so the check compares the full text
        // and not just the last character typed.
        String s = passwordField.getText();
        // compareTo returns 0 only when both strings have equal length and equal characters, so
        // the match is exact and case-sensitive. A prefix does not match, and one extra character
        // typed past the expected text keeps the dialog open until it is deleted.
        if(s.compareTo(a$aL.懖(""))==0){
            // This is the only place in the class that calls setExtendedMode, and it runs before
            // the window is released.
            eventRoot.setExtendedMode(true);
            // dispose() releases the window. For a modal dialog, it also lets the caller blocked
            // in setVisible(true) continue.
            dispose();

        }
    }

    /**
     * Both widgets are created in initComponents, and the constructor runs that before anything
     * else reads them. The field's text is read on every caret update.
     */
    private JLabel label;
    private JPasswordField passwordField;

    // Lazily created call sites, filled by the bootstrap methods below.
    private static transient volatile java.lang.Object[] callSiteCache;
    /**
     * Bootstrap-shaped method (Object, String, MethodType) that returns the call site for slot 13.
     * It resolves through this class's own lookup, and both the target class name and the method
     * name come from aP$bg.牭. arg2 is the call-site type with the receiver first. Dropping that
     * first parameter gives the signature findVirtual matches, and asType(arg2) turns the receiver
     * back into the call site's exact type.
     */
    private static java.lang.Object bootstrapSlot13(java.lang.Object arg0,java.lang.String arg1,java.lang.invoke.MethodType arg2)throws java.lang.ClassNotFoundException,java.lang.IllegalAccessException,java.lang.NoSuchMethodException{
        // The cache is created on first use with 21 slots, one per bootstrapSlot method numbered 0
        // to 20, so every index used by these methods stays in range.
        if(callSiteCache==null){
            callSiteCache=new java.lang.Object[21];
        }
        // Once a slot holds a call site, later requests return that same ConstantCallSite, whose
        // target cannot change.
        if(callSiteCache[13]==null){
            // Worked example: arg2 = (JLabel, Font)void. dropParameterTypes(0,1) yields
            // (Font)void, findVirtual on the named class returns (thatClass, Font)void, and
            // asType(arg2) adapts that to (JLabel, Font)void. If Class.forName, findVirtual or
            // asType throws, the slot stays null, so a later call tries again.
            callSiteCache[13]=new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(aP$bg.牭("")),aP$bg.牭(""),arg2.dropParameterTypes(0,1)).asType(arg2));
        }
        // The return type is Object because the bootstrap shape from bootstrapType returns Object;
        // CallLinkage.bootstrapSite checks that the result is a CallSite.
        return callSiteCache[13];
    }
    /**
     * Same linking steps as bootstrapSlot13, for slot 8, but the class and method names come from
     * aJ$bp.묓. The named method must be an instance method whose parameters are arg2 without its
     * first type.
     */
    private static java.lang.Object bootstrapSlot8(java.lang.Object arg0,java.lang.String arg1,java.lang.invoke.MethodType arg2)throws java.lang.ClassNotFoundException,java.lang.IllegalAccessException,java.lang.NoSuchMethodException{
        if(callSiteCache==null){
            callSiteCache=new java.lang.Object[21];
        }
        if(callSiteCache[8]==null){
            callSiteCache[8]=new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(aJ$bp.묓("")),aJ$bp.묓(""),arg2.dropParameterTypes(0,1)).asType(arg2));
        }
        return callSiteCache[8];
    }
    /**
     * Slot 14 takes its names from aJ$bp.묓, like slot 8. Because it has its own slot, it yields a
     * separate ConstantCallSite even when both resolve the same method.
     */
    private static java.lang.Object bootstrapSlot14(java.lang.Object arg0,java.lang.String arg1,java.lang.invoke.MethodType arg2)throws java.lang.ClassNotFoundException,java.lang.IllegalAccessException,java.lang.NoSuchMethodException{
        if(callSiteCache==null){
            callSiteCache=new java.lang.Object[21];
        }
        if(callSiteCache[14]==null){
            callSiteCache[14]=new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(aJ$bp.묓("")),aJ$bp.묓(""),arg2.dropParameterTypes(0,1)).asType(arg2));
        }
        return callSiteCache[14];
    }
    /**
     * Fills slot 20, the highest index the 21-element cache holds, with names from aJ$bp.묓.
     */
    private static java.lang.Object bootstrapSlot20(java.lang.Object arg0,java.lang.String arg1,java.lang.invoke.MethodType arg2)throws java.lang.ClassNotFoundException,java.lang.IllegalAccessException,java.lang.NoSuchMethodException{
        if(callSiteCache==null){
            callSiteCache=new java.lang.Object[21];
        }
        if(callSiteCache[20]==null){
            callSiteCache[20]=new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(aJ$bp.묓("")),aJ$bp.묓(""),arg2.dropParameterTypes(0,1)).asType(arg2));
        }
        return callSiteCache[20];
    }
    /**
     * Slot 11 resolves its class and method names through a$aL.懖, the same helper the caret
     * handler uses for its comparison text.
     */
    private static java.lang.Object bootstrapSlot11(java.lang.Object arg0,java.lang.String arg1,java.lang.invoke.MethodType arg2)throws java.lang.ClassNotFoundException,java.lang.IllegalAccessException,java.lang.NoSuchMethodException{
        if(callSiteCache==null){
            callSiteCache=new java.lang.Object[21];
        }
        if(callSiteCache[11]==null){
            callSiteCache[11]=new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(a$aL.懖("")),a$aL.懖(""),arg2.dropParameterTypes(0,1)).asType(arg2));
        }
        return callSiteCache[11];
    }
    /**
     * Slot 0, with names from as$aA.Ш. findVirtual throws NoSuchMethodException when the named
     * class has no instance method of the dropped-receiver type, and that checked exception leaves
     * this method as declared.
     */
    private static java.lang.Object bootstrapSlot0(java.lang.Object arg0,java.lang.String arg1,java.lang.invoke.MethodType arg2)throws java.lang.ClassNotFoundException,java.lang.IllegalAccessException,java.lang.NoSuchMethodException{
        if(callSiteCache==null){
            callSiteCache=new java.lang.Object[21];
        }
        if(callSiteCache[0]==null){
            callSiteCache[0]=new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(as$aA.Ш("")),as$aA.Ш(""),arg2.dropParameterTypes(0,1)).asType(arg2));
        }
        return callSiteCache[0];
    }
    /**
     * Slot 4, with names from aJ$bp.묓. IllegalAccessException arises when the resolved method is
     * not accessible from this class's lookup.
     */
    private static java.lang.Object bootstrapSlot4(java.lang.Object arg0,java.lang.String arg1,java.lang.invoke.MethodType arg2)throws java.lang.ClassNotFoundException,java.lang.IllegalAccessException,java.lang.NoSuchMethodException{
        if(callSiteCache==null){
            callSiteCache=new java.lang.Object[21];
        }
        if(callSiteCache[4]==null){
            callSiteCache[4]=new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(aJ$bp.묓("")),aJ$bp.묓(""),arg2.dropParameterTypes(0,1)).asType(arg2));
        }
        return callSiteCache[4];
    }
    /**
     * Slot 15, with names from aP$bg.牭. Class.forName loads and initialises the named class on the
     * first call if it is not loaded yet.
     */
    private static java.lang.Object bootstrapSlot15(java.lang.Object arg0,java.lang.String arg1,java.lang.invoke.MethodType arg2)throws java.lang.ClassNotFoundException,java.lang.IllegalAccessException,java.lang.NoSuchMethodException{
        if(callSiteCache==null){
            callSiteCache=new java.lang.Object[21];
        }
        if(callSiteCache[15]==null){
            callSiteCache[15]=new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(aP$bg.牭("")),aP$bg.牭(""),arg2.dropParameterTypes(0,1)).asType(arg2));
        }
        return callSiteCache[15];
    }
    /**
     * Slot 10, with names from a$aL.懖. asType throws WrongMethodTypeException when the found
     * method's receiver or return type cannot be converted to arg2.
     */
    private static java.lang.Object bootstrapSlot10(java.lang.Object arg0,java.lang.String arg1,java.lang.invoke.MethodType arg2)throws java.lang.ClassNotFoundException,java.lang.IllegalAccessException,java.lang.NoSuchMethodException{
        if(callSiteCache==null){
            callSiteCache=new java.lang.Object[21];
        }
        if(callSiteCache[10]==null){
            callSiteCache[10]=new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(a$aL.懖("")),a$aL.懖(""),arg2.dropParameterTypes(0,1)).asType(arg2));
        }
        return callSiteCache[10];
    }
    /**
     * Slot 3, with names from as$aA.Ш. The lookup() call inside resolves with this class's access
     * rights, not those of whoever invokes the bootstrap.
     */
    private static java.lang.Object bootstrapSlot3(java.lang.Object arg0,java.lang.String arg1,java.lang.invoke.MethodType arg2)throws java.lang.ClassNotFoundException,java.lang.IllegalAccessException,java.lang.NoSuchMethodException{
        if(callSiteCache==null){
            callSiteCache=new java.lang.Object[21];
        }
        if(callSiteCache[3]==null){
            callSiteCache[3]=new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(as$aA.Ш("")),as$aA.Ш(""),arg2.dropParameterTypes(0,1)).asType(arg2));
        }
        return callSiteCache[3];
    }
    /**
     * Slot 16, with names from as$aA.Ш. The volatile cache field makes the array reference written
     * here visible to other threads that read it later.
     */
    private static java.lang.Object bootstrapSlot16(java.lang.Object arg0,java.lang.String arg1,java.lang.invoke.MethodType arg2)throws java.lang.ClassNotFoundException,java.lang.IllegalAccessException,java.lang.NoSuchMethodException{
        if(callSiteCache==null){
            callSiteCache=new java.lang.Object[21];
        }
        if(callSiteCache[16]==null){
            callSiteCache[16]=new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(as$aA.Ш("")),as$aA.Ш(""),arg2.dropParameterTypes(0,1)).asType(arg2));
        }
        return callSiteCache[16];
    }
    /**
     * Slot 9, with names from aJ$bp.묓. The result is wrapped in a ConstantCallSite, so the
     * resolved target is fixed for the life of the slot.
     */
    private static java.lang.Object bootstrapSlot9(java.lang.Object arg0,java.lang.String arg1,java.lang.invoke.MethodType arg2)throws java.lang.ClassNotFoundException,java.lang.IllegalAccessException,java.lang.NoSuchMethodException{
        if(callSiteCache==null){
            callSiteCache=new java.lang.Object[21];
        }
        if(callSiteCache[9]==null){
            callSiteCache[9]=new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(aJ$bp.묓("")),aJ$bp.묓(""),arg2.dropParameterTypes(0,1)).asType(arg2));
        }
        return callSiteCache[9];
    }
    /**
     * Slot 1, with names from aJ$bp.묓. arg2 must have at least one parameter, because
     * dropParameterTypes(0,1) on an empty parameter list throws IndexOutOfBoundsException.
     */
    private static java.lang.Object bootstrapSlot1(java.lang.Object arg0,java.lang.String arg1,java.lang.invoke.MethodType arg2)throws java.lang.ClassNotFoundException,java.lang.IllegalAccessException,java.lang.NoSuchMethodException{
        if(callSiteCache==null){
            callSiteCache=new java.lang.Object[21];
        }
        if(callSiteCache[1]==null){
            callSiteCache[1]=new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(aJ$bp.묓("")),aJ$bp.묓(""),arg2.dropParameterTypes(0,1)).asType(arg2));
        }
        return callSiteCache[1];
    }
    /**
     * Slot 2, with names from aP$bg.牭. It links a virtual method, so the receiver in the first
     * argument position is dispatched dynamically when the site is invoked.
     */
    private static java.lang.Object bootstrapSlot2(java.lang.Object arg0,java.lang.String arg1,java.lang.invoke.MethodType arg2)throws java.lang.ClassNotFoundException,java.lang.IllegalAccessException,java.lang.NoSuchMethodException{
        if(callSiteCache==null){
            callSiteCache=new java.lang.Object[21];
        }
        if(callSiteCache[2]==null){
            callSiteCache[2]=new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(aP$bg.牭("")),aP$bg.牭(""),arg2.dropParameterTypes(0,1)).asType(arg2));
        }
        return callSiteCache[2];
    }
    /**
     * Slot 18, with names from as$aA.Ш. Its class-name and method-name lookups each call the
     * helper separately.
     */
    private static java.lang.Object bootstrapSlot18(java.lang.Object arg0,java.lang.String arg1,java.lang.invoke.MethodType arg2)throws java.lang.ClassNotFoundException,java.lang.IllegalAccessException,java.lang.NoSuchMethodException{
        if(callSiteCache==null){
            callSiteCache=new java.lang.Object[21];
        }
        if(callSiteCache[18]==null){
            callSiteCache[18]=new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(as$aA.Ш("")),as$aA.Ш(""),arg2.dropParameterTypes(0,1)).asType(arg2));
        }
        return callSiteCache[18];
    }
    /**
     * Slot 6, with names from aJ$bp.묓. A found method that is static would not be returned by
     * findVirtual, which rejects static methods.
     */
    private static java.lang.Object bootstrapSlot6(java.lang.Object arg0,java.lang.String arg1,java.lang.invoke.MethodType arg2)throws java.lang.ClassNotFoundException,java.lang.IllegalAccessException,java.lang.NoSuchMethodException{
        if(callSiteCache==null){
            callSiteCache=new java.lang.Object[21];
        }
        if(callSiteCache[6]==null){
            callSiteCache[6]=new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(aJ$bp.묓("")),aJ$bp.묓(""),arg2.dropParameterTypes(0,1)).asType(arg2));
        }
        return callSiteCache[6];
    }
    /**
     * Slot 5, with names from aP$bg.牭. The return type of arg2 must also match the found method's
     * return type up to asType conversion.
     */
    private static java.lang.Object bootstrapSlot5(java.lang.Object arg0,java.lang.String arg1,java.lang.invoke.MethodType arg2)throws java.lang.ClassNotFoundException,java.lang.IllegalAccessException,java.lang.NoSuchMethodException{
        if(callSiteCache==null){
            callSiteCache=new java.lang.Object[21];
        }
        if(callSiteCache[5]==null){
            callSiteCache[5]=new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(aP$bg.牭("")),aP$bg.牭(""),arg2.dropParameterTypes(0,1)).asType(arg2));
        }
        return callSiteCache[5];
    }
    /**
     * Slot 12, with names from as$aA.Ш. Like every slot here, it returns the cached site as Object
     * for the bootstrap shape.
     */
    private static java.lang.Object bootstrapSlot12(java.lang.Object arg0,java.lang.String arg1,java.lang.invoke.MethodType arg2)throws java.lang.ClassNotFoundException,java.lang.IllegalAccessException,java.lang.NoSuchMethodException{
        if(callSiteCache==null){
            callSiteCache=new java.lang.Object[21];
        }
        if(callSiteCache[12]==null){
            callSiteCache[12]=new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(as$aA.Ш("")),as$aA.Ш(""),arg2.dropParameterTypes(0,1)).asType(arg2));
        }
        return callSiteCache[12];
    }
    /**
     * Slot 7, with names from as$aA.Ш. A failed link leaves slot 7 null and propagates the
     * exception to the bootstrap's caller.
     */
    private static java.lang.Object bootstrapSlot7(java.lang.Object arg0,java.lang.String arg1,java.lang.invoke.MethodType arg2)throws java.lang.ClassNotFoundException,java.lang.IllegalAccessException,java.lang.NoSuchMethodException{
        if(callSiteCache==null){
            callSiteCache=new java.lang.Object[21];
        }
        if(callSiteCache[7]==null){
            callSiteCache[7]=new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(as$aA.Ш("")),as$aA.Ш(""),arg2.dropParameterTypes(0,1)).asType(arg2));
        }
        return callSiteCache[7];
    }
    /**
     * Slot 17, with names from aP$bg.牭. The cached site is shared by every caller that invokes
     * this bootstrap.
     */
    private static java.lang.Object bootstrapSlot17(java.lang.Object arg0,java.lang.String arg1,java.lang.invoke.MethodType arg2)throws java.lang.ClassNotFoundException,java.lang.IllegalAccessException,java.lang.NoSuchMethodException{
        if(callSiteCache==null){
            callSiteCache=new java.lang.Object[21];
        }
        if(callSiteCache[17]==null){
            callSiteCache[17]=new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(aP$bg.牭("")),aP$bg.牭(""),arg2.dropParameterTypes(0,1)).asType(arg2));
        }
        return callSiteCache[17];
    }
    /**
     * Slot 19, with names from aJ$bp.묓. It is the last bootstrapSlot method in the class.
     */
    private static java.lang.Object bootstrapSlot19(java.lang.Object arg0,java.lang.String arg1,java.lang.invoke.MethodType arg2)throws java.lang.ClassNotFoundException,java.lang.IllegalAccessException,java.lang.NoSuchMethodException{
        if(callSiteCache==null){
            callSiteCache=new java.lang.Object[21];
        }
        if(callSiteCache[19]==null){
            callSiteCache[19]=new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findVirtual(java.lang.Class.forName(aJ$bp.묓("")),aJ$bp.묓(""),arg2.dropParameterTypes(0,1)).asType(arg2));
        }
        return callSiteCache[19];
    }
    /**
     * Calls a virtual method of type (JLabel, Font)void on lbl through a call site linked on first
     * use. Cell 0 holds the linked site or its LinkageError, and cell 1 holds the bootstrap handle
     * from setLabelFontHandle. After the first call, only the cached site's target is invoked.
     */
    private static void setLabelFont(javax.swing.JLabel lbl, java.awt.Font fnt) {
        // A null cell means no link attempt has been stored yet. Once keep stores an entry, this
        // branch is skipped for good.
        CallLinkage callLinkage = CallLinkage.cells.get(0);
        if (callLinkage == null) {
            try {
                // bootstrapSite calls the bootstrap handle with this class's Lookup, a name
                // literal and the exact type from setLabelFontType, then checks that the returned
                // site's target type equals that type. If another thread stored first, keep
                // returns that thread's entry instead.
                callLinkage = CallLinkage.keep(0, CallLinkage.bootstrapSite( setLabelFontHandle(), java.lang.invoke.MethodHandles.lookup(), "", setLabelFontType()), null);
            } catch (java.lang.LinkageError e) {
                // Any LinkageError is stored in cell 0, including the BootstrapMethodError that
                // bootstrapSite wraps checked failures in. Every later call then rethrows that
                // same error instead of retrying.
                callLinkage = CallLinkage.keep(0, null, e);
            }
        }

        // get() either throws the cached error or yields the CallSite, and getTarget supplies the
        // handle to call.
        java.lang.invoke.MethodHandle mh = ((java.lang.invoke.CallSite)callLinkage.get()).getTarget();
        try {
            // invokeExact needs the static argument types (JLabel, Font) and the void statement
            // form to match the target type exactly. Changing a parameter type here without
            // changing setLabelFontType fails with WrongMethodTypeException.
            mh.invokeExact(lbl, fnt);
        } catch (Throwable t) {
            // pass rethrows whatever the target threw, checked or not, without wrapping. The throw
            // keyword only tells the compiler that the method ends here.
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Produces the bootstrap handle used to link setLabelFont's site and caches it in cell 1. It
     * is a static method of this class with the (Object, String, MethodType)Object shape from
     * bootstrapType, the same shape each bootstrapSlot method has.
     */
    private static java.lang.invoke.MethodHandle setLabelFontHandle() {
        CallLinkage callLinkage = CallLinkage.cells.get(1);
        if (callLinkage == null) {
            try {
                // findStatic matches the name and the exact method type, so a static method with a
                // different return or parameter type is not found.
                java.lang.invoke.MethodHandle bsm = java.lang.invoke.MethodHandles.lookup().findStatic(PasswordEnter.class, "", bootstrapType());

                // The found handle is stored with no error. If two threads race, the first stored
                // entry wins and both return it.
                callLinkage = CallLinkage.keep(1, bsm, null);
            } catch (ReflectiveOperationException x) {
                // failure turns a reflective failure such as NoSuchMethodException into the
                // matching LinkageError before caching, so callers see an Error and not a checked
                // exception.
                callLinkage = CallLinkage.keep(1, null, CallLinkage.failure(x));
            } catch (java.lang.LinkageError e) {
                // A LinkageError raised by the lookup itself, for example while loading a class,
                // is cached directly.
                callLinkage = CallLinkage.keep(1, null, e);
            }
        }
        // get() rethrows a cached error here. That error then reaches the caller's LinkageError
        // handler and is cached in the caller's own cell as well, so the caller never gets a null
        // handle from a failed lookup.
        return ((java.lang.invoke.MethodHandle)callLinkage.get());
    }

    /**
     * The (Object, String, MethodType)Object shape shared by all bootstrapSlot methods. Each
     * handle lookup passes it to findStatic, and bootstrapSite supplies exactly three arguments to
     * match it.
     */
    private static java.lang.invoke.MethodType bootstrapType() {
        return java.lang.invoke.MethodType.methodType(java.lang.Object.class, new java.lang.Class<?>[] { java.lang.Object.class, java.lang.String.class, java.lang.invoke.MethodType.class });
    }

    /**
     * Exact call type for setLabelFont: JLabel receiver first, then the Font argument, with a void
     * result. bootstrapSite compares the linked target's type against this value with equals.
     */
    private static java.lang.invoke.MethodType setLabelFontType() {
        return java.lang.invoke.MethodType.methodType(void.class, new java.lang.Class<?>[] { javax.swing.JLabel.class, java.awt.Font.class });
    }

    /**
     * Uses cells 2 and 3. The int stays primitive both in setLabelHorizontalAlignmentType and in
     * the invokeExact call, because a boxed Integer would not match the exact type.
     */
    private static void setLabelHorizontalAlignment(javax.swing.JLabel lbl, int i) {
        CallLinkage callLinkage = CallLinkage.cells.get(2);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(2, CallLinkage.bootstrapSite( setLabelHorizontalAlignmentHandle(), java.lang.invoke.MethodHandles.lookup(), "", setLabelHorizontalAlignmentType()), null);
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(2, null, e);
            }
        }

        java.lang.invoke.MethodHandle mh = ((java.lang.invoke.CallSite)callLinkage.get()).getTarget();
        try {
            mh.invokeExact(lbl, i);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 3 repeats setLabelFontHandle's lookup, with the same failure mapping and caching but
     * its own cell.
     */
    private static java.lang.invoke.MethodHandle setLabelHorizontalAlignmentHandle() {
        CallLinkage callLinkage = CallLinkage.cells.get(3);
        if (callLinkage == null) {
            try {
                java.lang.invoke.MethodHandle bsm = java.lang.invoke.MethodHandles.lookup().findStatic(PasswordEnter.class, "", bootstrapType());

                callLinkage = CallLinkage.keep(3, bsm, null);
            } catch (ReflectiveOperationException x) {
                callLinkage = CallLinkage.keep(3, null, CallLinkage.failure(x));
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(3, null, e);
            }
        }
        return ((java.lang.invoke.MethodHandle)callLinkage.get());
    }

    /**
     * (JLabel, int)void. A slot-style bootstrap drops the receiver, leaving (int)void as the
     * signature findVirtual must match.
     */
    private static java.lang.invoke.MethodType setLabelHorizontalAlignmentType() {
        return java.lang.invoke.MethodType.methodType(void.class, new java.lang.Class<?>[] { javax.swing.JLabel.class, int.class });
    }

    /**
     * Uses cells 4 and 5. str is passed to the target unchanged, null included, since invokeExact
     * adds no argument checks of its own.
     */
    private static void setLabelText(javax.swing.JLabel lbl, java.lang.String str) {
        CallLinkage callLinkage = CallLinkage.cells.get(4);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(4, CallLinkage.bootstrapSite( setLabelTextHandle(), java.lang.invoke.MethodHandles.lookup(), "", setLabelTextType()), null);
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(4, null, e);
            }
        }

        java.lang.invoke.MethodHandle mh = ((java.lang.invoke.CallSite)callLinkage.get()).getTarget();
        try {
            mh.invokeExact(lbl, str);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Bootstrap handle for setLabelText, cached in cell 5. A cached failure here makes every link
     * attempt through cell 4 fail as well.
     */
    private static java.lang.invoke.MethodHandle setLabelTextHandle() {
        CallLinkage callLinkage = CallLinkage.cells.get(5);
        if (callLinkage == null) {
            try {
                java.lang.invoke.MethodHandle bsm = java.lang.invoke.MethodHandles.lookup().findStatic(PasswordEnter.class, "", bootstrapType());

                callLinkage = CallLinkage.keep(5, bsm, null);
            } catch (ReflectiveOperationException x) {
                callLinkage = CallLinkage.keep(5, null, CallLinkage.failure(x));
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(5, null, e);
            }
        }
        return ((java.lang.invoke.MethodHandle)callLinkage.get());
    }

    /**
     * (JLabel, String)void is the type setLabelText's invokeExact call must reproduce exactly.
     */
    private static java.lang.invoke.MethodType setLabelTextType() {
        return java.lang.invoke.MethodType.methodType(void.class, new java.lang.Class<?>[] { javax.swing.JLabel.class, java.lang.String.class });
    }

    /**
     * Uses cells 6 and 7. The type names JPasswordField as receiver, so this site's type differs
     * from setLabelFont's even though both take a Font.
     */
    private static void setPasswordFieldFont(javax.swing.JPasswordField pf, java.awt.Font fnt) {
        CallLinkage callLinkage = CallLinkage.cells.get(6);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(6, CallLinkage.bootstrapSite( setPasswordFieldFontHandle(), java.lang.invoke.MethodHandles.lookup(), "", setPasswordFieldFontType()), null);
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(6, null, e);
            }
        }

        java.lang.invoke.MethodHandle mh = ((java.lang.invoke.CallSite)callLinkage.get()).getTarget();
        try {
            mh.invokeExact(pf, fnt);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Bootstrap handle for setPasswordFieldFont, cached in cell 7 and looked up the same way as
     * the other handle methods.
     */
    private static java.lang.invoke.MethodHandle setPasswordFieldFontHandle() {
        CallLinkage callLinkage = CallLinkage.cells.get(7);
        if (callLinkage == null) {
            try {
                java.lang.invoke.MethodHandle bsm = java.lang.invoke.MethodHandles.lookup().findStatic(PasswordEnter.class, "", bootstrapType());

                callLinkage = CallLinkage.keep(7, bsm, null);
            } catch (ReflectiveOperationException x) {
                callLinkage = CallLinkage.keep(7, null, CallLinkage.failure(x));
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(7, null, e);
            }
        }
        return ((java.lang.invoke.MethodHandle)callLinkage.get());
    }

    /**
     * (JPasswordField, Font)void is the call type checked against the linked target by
     * bootstrapSite.
     */
    private static java.lang.invoke.MethodType setPasswordFieldFontType() {
        return java.lang.invoke.MethodType.methodType(void.class, new java.lang.Class<?>[] { javax.swing.JPasswordField.class, java.awt.Font.class });
    }

    /**
     * Uses cells 8 and 9. The listener argument is typed CaretListener, so an anonymous listener
     * class passes the exact-type check without a cast.
     */
    private static void addPasswordFieldCaretListener(javax.swing.JPasswordField pf, javax.swing.event.CaretListener cl) {
        CallLinkage callLinkage = CallLinkage.cells.get(8);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(8, CallLinkage.bootstrapSite( addPasswordFieldCaretListenerHandle(), java.lang.invoke.MethodHandles.lookup(), "", addPasswordFieldCaretListenerType()), null);
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(8, null, e);
            }
        }

        java.lang.invoke.MethodHandle mh = ((java.lang.invoke.CallSite)callLinkage.get()).getTarget();
        try {
            mh.invokeExact(pf, cl);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Bootstrap handle for addPasswordFieldCaretListener, cached in cell 9.
     */
    private static java.lang.invoke.MethodHandle addPasswordFieldCaretListenerHandle() {
        CallLinkage callLinkage = CallLinkage.cells.get(9);
        if (callLinkage == null) {
            try {
                java.lang.invoke.MethodHandle bsm = java.lang.invoke.MethodHandles.lookup().findStatic(PasswordEnter.class, "", bootstrapType());

                callLinkage = CallLinkage.keep(9, bsm, null);
            } catch (ReflectiveOperationException x) {
                callLinkage = CallLinkage.keep(9, null, CallLinkage.failure(x));
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(9, null, e);
            }
        }
        return ((java.lang.invoke.MethodHandle)callLinkage.get());
    }

    /**
     * (JPasswordField, CaretListener)void: receiver first, then the listener, with no result.
     */
    private static java.lang.invoke.MethodType addPasswordFieldCaretListenerType() {
        return java.lang.invoke.MethodType.methodType(void.class, new java.lang.Class<?>[] { javax.swing.JPasswordField.class, javax.swing.event.CaretListener.class });
    }

    /**
     * Uses cells 10 and 11. Its parameters are declared as Container and LayoutManager, and
     * invokeExact needs exactly those static types, not a content pane or GroupLayout subtype.
     */
    private static void setContentPaneLayout(java.awt.Container c, java.awt.LayoutManager lm) {
        CallLinkage callLinkage = CallLinkage.cells.get(10);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(10, CallLinkage.bootstrapSite( setContentPaneLayoutHandle(), java.lang.invoke.MethodHandles.lookup(), "", setContentPaneLayoutType()), null);
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(10, null, e);
            }
        }

        java.lang.invoke.MethodHandle mh = ((java.lang.invoke.CallSite)callLinkage.get()).getTarget();
        try {
            mh.invokeExact(c, lm);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Bootstrap handle for setContentPaneLayout, cached in cell 11.
     */
    private static java.lang.invoke.MethodHandle setContentPaneLayoutHandle() {
        CallLinkage callLinkage = CallLinkage.cells.get(11);
        if (callLinkage == null) {
            try {
                java.lang.invoke.MethodHandle bsm = java.lang.invoke.MethodHandles.lookup().findStatic(PasswordEnter.class, "", bootstrapType());

                callLinkage = CallLinkage.keep(11, bsm, null);
            } catch (ReflectiveOperationException x) {
                callLinkage = CallLinkage.keep(11, null, CallLinkage.failure(x));
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(11, null, e);
            }
        }
        return ((java.lang.invoke.MethodHandle)callLinkage.get());
    }

    /**
     * (Container, LayoutManager)void, the general types the wrapper declares for both arguments.
     */
    private static java.lang.invoke.MethodType setContentPaneLayoutType() {
        return java.lang.invoke.MethodType.methodType(void.class, new java.lang.Class<?>[] { java.awt.Container.class, java.awt.LayoutManager.class });
    }

    /**
     * Uses cells 12 and 13. Its call type comes from layoutGroupType, which it shares with
     * setVerticalGroup.
     */
    private static void setHorizontalGroup(GroupLayout lyt, GroupLayout.Group grp) {
        CallLinkage callLinkage = CallLinkage.cells.get(12);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(12, CallLinkage.bootstrapSite( setHorizontalGroupHandle(), java.lang.invoke.MethodHandles.lookup(), "", layoutGroupType()), null);
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(12, null, e);
            }
        }

        java.lang.invoke.MethodHandle mh = ((java.lang.invoke.CallSite)callLinkage.get()).getTarget();
        try {
            mh.invokeExact(lyt, grp);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Bootstrap handle for setHorizontalGroup, cached in cell 13. setVerticalGroup does its own
     * lookup in cell 30 rather than reusing this one.
     */
    private static java.lang.invoke.MethodHandle setHorizontalGroupHandle() {
        CallLinkage callLinkage = CallLinkage.cells.get(13);
        if (callLinkage == null) {
            try {
                java.lang.invoke.MethodHandle bsm = java.lang.invoke.MethodHandles.lookup().findStatic(PasswordEnter.class, "", bootstrapType());

                callLinkage = CallLinkage.keep(13, bsm, null);
            } catch (ReflectiveOperationException x) {
                callLinkage = CallLinkage.keep(13, null, CallLinkage.failure(x));
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(13, null, e);
            }
        }
        return ((java.lang.invoke.MethodHandle)callLinkage.get());
    }

    /**
     * Shared by setHorizontalGroup and setVerticalGroup, because both take (GroupLayout, Group)
     * and return nothing.
     */
    private static java.lang.invoke.MethodType layoutGroupType() {
        return java.lang.invoke.MethodType.methodType(void.class, new java.lang.Class<?>[] { javax.swing.GroupLayout.class, javax.swing.GroupLayout.Group.class });
    }

    /**
     * Uses cells 14 and 15. The returned ParallelGroup lets callers keep chaining, just as the
     * direct GroupLayout calls in initComponents do.
     */
    private static GroupLayout.ParallelGroup parallelAddGroup(GroupLayout.ParallelGroup pgrp, GroupLayout.Group grp) {
        CallLinkage callLinkage = CallLinkage.cells.get(14);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(14, CallLinkage.bootstrapSite( parallelAddGroupHandle(), java.lang.invoke.MethodHandles.lookup(), "", parallelAddGroupType()), null);
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(14, null, e);
            }
        }

        java.lang.invoke.MethodHandle mh = ((java.lang.invoke.CallSite)callLinkage.get()).getTarget();
        try {
            // The cast to GroupLayout.ParallelGroup is part of the invokeExact signature: it sets
            // the expected return type. Without it, the call would expect Object and fail the
            // exact match.
            return (GroupLayout.ParallelGroup)mh.invokeExact(pgrp, grp);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 15 caches one bootstrap handle that both parallelAddGroup (cell 14) and
     * parallelAddGroupNested (cell 31) use to link their own sites.
     */
    private static java.lang.invoke.MethodHandle parallelAddGroupHandle() {
        CallLinkage callLinkage = CallLinkage.cells.get(15);
        if (callLinkage == null) {
            try {
                java.lang.invoke.MethodHandle bsm = java.lang.invoke.MethodHandles.lookup().findStatic(PasswordEnter.class, "", bootstrapType());

                callLinkage = CallLinkage.keep(15, bsm, null);
            } catch (ReflectiveOperationException x) {
                callLinkage = CallLinkage.keep(15, null, CallLinkage.failure(x));
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(15, null, e);
            }
        }
        return ((java.lang.invoke.MethodHandle)callLinkage.get());
    }

    /**
     * (ParallelGroup, Group)ParallelGroup. The return type matches the receiver type, so results
     * can be passed straight back in.
     */
    private static java.lang.invoke.MethodType parallelAddGroupType() {
        return java.lang.invoke.MethodType.methodType(javax.swing.GroupLayout.ParallelGroup.class, new java.lang.Class<?>[] { javax.swing.GroupLayout.ParallelGroup.class, javax.swing.GroupLayout.Group.class });
    }

    /**
     * Uses cell 16 for its site, and its handle comes from cell 17, the handle that the Inner and
     * Baseline variants share.
     */
    private static GroupLayout.ParallelGroup layoutCreateParallelGroupOuter(GroupLayout lyt, GroupLayout.Alignment aln) {
        CallLinkage callLinkage = CallLinkage.cells.get(16);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(16, CallLinkage.bootstrapSite( layoutCreateParallelGroupHandle(), java.lang.invoke.MethodHandles.lookup(), "", layoutCreateParallelGroupType()), null);
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(16, null, e);
            }
        }

        java.lang.invoke.MethodHandle mh = ((java.lang.invoke.CallSite)callLinkage.get()).getTarget();
        try {
            return (GroupLayout.ParallelGroup)mh.invokeExact(lyt, aln);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * The handle in cell 17 serves three wrappers: cells 16, 32 and 43 each link a separate call
     * site with it, so the lookup runs once while the three sites stay apart.
     */
    private static java.lang.invoke.MethodHandle layoutCreateParallelGroupHandle() {
        CallLinkage callLinkage = CallLinkage.cells.get(17);
        if (callLinkage == null) {
            try {
                java.lang.invoke.MethodHandle bsm = java.lang.invoke.MethodHandles.lookup().findStatic(PasswordEnter.class, "", bootstrapType());

                callLinkage = CallLinkage.keep(17, bsm, null);
            } catch (ReflectiveOperationException x) {
                callLinkage = CallLinkage.keep(17, null, CallLinkage.failure(x));
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(17, null, e);
            }
        }
        return ((java.lang.invoke.MethodHandle)callLinkage.get());
    }

    /**
     * (GroupLayout, Alignment)ParallelGroup, used by all three parallel-group creation wrappers.
     */
    private static java.lang.invoke.MethodType layoutCreateParallelGroupType() {
        return java.lang.invoke.MethodType.methodType(javax.swing.GroupLayout.ParallelGroup.class, new java.lang.Class<?>[] { javax.swing.GroupLayout.class, javax.swing.GroupLayout.Alignment.class });
    }

    /**
     * Uses cells 18 and 19. Its two int arguments stay primitive in the exact type, and cell 19's
     * handle is shared with sequentialAddGapFillAgain.
     */
    private static GroupLayout.SequentialGroup sequentialAddGapFill(GroupLayout.SequentialGroup seq, int i, int j) {
        CallLinkage callLinkage = CallLinkage.cells.get(18);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(18, CallLinkage.bootstrapSite( sequentialAddGapHandle(), java.lang.invoke.MethodHandles.lookup(), "", sequentialAddGapType()), null);
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(18, null, e);
            }
        }

        java.lang.invoke.MethodHandle mh = ((java.lang.invoke.CallSite)callLinkage.get()).getTarget();
        try {
            return (GroupLayout.SequentialGroup)mh.invokeExact(seq, i, j);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * The handle in cell 19 links two sites, cell 18 and cell 33, which share the
     * (SequentialGroup, int, int) type.
     */
    private static java.lang.invoke.MethodHandle sequentialAddGapHandle() {
        CallLinkage callLinkage = CallLinkage.cells.get(19);
        if (callLinkage == null) {
            try {
                java.lang.invoke.MethodHandle bsm = java.lang.invoke.MethodHandles.lookup().findStatic(PasswordEnter.class, "", bootstrapType());

                callLinkage = CallLinkage.keep(19, bsm, null);
            } catch (ReflectiveOperationException x) {
                callLinkage = CallLinkage.keep(19, null, CallLinkage.failure(x));
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(19, null, e);
            }
        }
        return ((java.lang.invoke.MethodHandle)callLinkage.get());
    }

    /**
     * (SequentialGroup, int, int)SequentialGroup, used by both gap wrappers that take two ints.
     */
    private static java.lang.invoke.MethodType sequentialAddGapType() {
        return java.lang.invoke.MethodType.methodType(javax.swing.GroupLayout.SequentialGroup.class, new java.lang.Class<?>[] { javax.swing.GroupLayout.SequentialGroup.class, int.class, int.class });
    }

    /**
     * Uses cells 20 and 21. It has a five-argument form: receiver, component, then three primitive
     * ints, all passed in that order to invokeExact.
     */
    private static GroupLayout.SequentialGroup sequentialAddComponent(GroupLayout.SequentialGroup seq, java.awt.Component c, int i, int j, int k) {
        CallLinkage callLinkage = CallLinkage.cells.get(20);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(20, CallLinkage.bootstrapSite( sequentialAddComponentHandle(), java.lang.invoke.MethodHandles.lookup(), "", sequentialAddComponentType()), null);
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(20, null, e);
            }
        }

        java.lang.invoke.MethodHandle mh = ((java.lang.invoke.CallSite)callLinkage.get()).getTarget();
        try {
            return (GroupLayout.SequentialGroup)mh.invokeExact(seq, c, i, j, k);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Bootstrap handle for sequentialAddComponent, cached in cell 21.
     */
    private static java.lang.invoke.MethodHandle sequentialAddComponentHandle() {
        CallLinkage callLinkage = CallLinkage.cells.get(21);
        if (callLinkage == null) {
            try {
                java.lang.invoke.MethodHandle bsm = java.lang.invoke.MethodHandles.lookup().findStatic(PasswordEnter.class, "", bootstrapType());

                callLinkage = CallLinkage.keep(21, bsm, null);
            } catch (ReflectiveOperationException x) {
                callLinkage = CallLinkage.keep(21, null, CallLinkage.failure(x));
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(21, null, e);
            }
        }
        return ((java.lang.invoke.MethodHandle)callLinkage.get());
    }

    /**
     * (SequentialGroup, Component, int, int, int)SequentialGroup. The Component parameter type
     * means a JLabel or JPasswordField argument must be passed through this declared type.
     */
    private static java.lang.invoke.MethodType sequentialAddComponentType() {
        return java.lang.invoke.MethodType.methodType(javax.swing.GroupLayout.SequentialGroup.class, new java.lang.Class<?>[] { javax.swing.GroupLayout.SequentialGroup.class, java.awt.Component.class, int.class, int.class, int.class });
    }

    /**
     * Uses cells 22 and 23. Cell 23 also supplies the handle for sequentialAddGapSizedInner.
     */
    private static GroupLayout.SequentialGroup sequentialAddGapSizedOuter(GroupLayout.SequentialGroup seq, int i, int j, int k) {
        CallLinkage callLinkage = CallLinkage.cells.get(22);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(22, CallLinkage.bootstrapSite( sequentialAddGapSizedHandle(), java.lang.invoke.MethodHandles.lookup(), "", sequentialAddGapSizedType()), null);
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(22, null, e);
            }
        }

        java.lang.invoke.MethodHandle mh = ((java.lang.invoke.CallSite)callLinkage.get()).getTarget();
        try {
            return (GroupLayout.SequentialGroup)mh.invokeExact(seq, i, j, k);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Bootstrap handle cached in cell 23 and shared by the Outer and Inner three-int gap wrappers.
     */
    private static java.lang.invoke.MethodHandle sequentialAddGapSizedHandle() {
        CallLinkage callLinkage = CallLinkage.cells.get(23);
        if (callLinkage == null) {
            try {
                java.lang.invoke.MethodHandle bsm = java.lang.invoke.MethodHandles.lookup().findStatic(PasswordEnter.class, "", bootstrapType());

                callLinkage = CallLinkage.keep(23, bsm, null);
            } catch (ReflectiveOperationException x) {
                callLinkage = CallLinkage.keep(23, null, CallLinkage.failure(x));
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(23, null, e);
            }
        }
        return ((java.lang.invoke.MethodHandle)callLinkage.get());
    }

    /**
     * (SequentialGroup, int, int, int)SequentialGroup, used by both sized-gap wrappers.
     */
    private static java.lang.invoke.MethodType sequentialAddGapSizedType() {
        return java.lang.invoke.MethodType.methodType(javax.swing.GroupLayout.SequentialGroup.class, new java.lang.Class<?>[] { javax.swing.GroupLayout.SequentialGroup.class, int.class, int.class, int.class });
    }

    /**
     * Uses cells 24 and 25. It takes only a component, with no size arguments.
     */
    private static GroupLayout.SequentialGroup sequentialAddComponentOnly(GroupLayout.SequentialGroup seq, java.awt.Component c) {
        CallLinkage callLinkage = CallLinkage.cells.get(24);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(24, CallLinkage.bootstrapSite( sequentialAddComponentOnlyHandle(), java.lang.invoke.MethodHandles.lookup(), "", sequentialAddComponentOnlyType()), null);
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(24, null, e);
            }
        }

        java.lang.invoke.MethodHandle mh = ((java.lang.invoke.CallSite)callLinkage.get()).getTarget();
        try {
            return (GroupLayout.SequentialGroup)mh.invokeExact(seq, c);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Bootstrap handle for sequentialAddComponentOnly, cached in cell 25.
     */
    private static java.lang.invoke.MethodHandle sequentialAddComponentOnlyHandle() {
        CallLinkage callLinkage = CallLinkage.cells.get(25);
        if (callLinkage == null) {
            try {
                java.lang.invoke.MethodHandle bsm = java.lang.invoke.MethodHandles.lookup().findStatic(PasswordEnter.class, "", bootstrapType());

                callLinkage = CallLinkage.keep(25, bsm, null);
            } catch (ReflectiveOperationException x) {
                callLinkage = CallLinkage.keep(25, null, CallLinkage.failure(x));
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(25, null, e);
            }
        }
        return ((java.lang.invoke.MethodHandle)callLinkage.get());
    }

    /**
     * (SequentialGroup, Component)SequentialGroup: component only, returning the group for
     * chaining.
     */
    private static java.lang.invoke.MethodType sequentialAddComponentOnlyType() {
        return java.lang.invoke.MethodType.methodType(javax.swing.GroupLayout.SequentialGroup.class, new java.lang.Class<?>[] { javax.swing.GroupLayout.SequentialGroup.class, java.awt.Component.class });
    }

    /**
     * Cell 26 links a second site with the handle from cell 23, using the same type as the Outer
     * variant. A bootstrap failure for this site is stored only in cell 26, but a failed handle
     * lookup in cell 23 breaks both.
     */
    private static GroupLayout.SequentialGroup sequentialAddGapSizedInner(GroupLayout.SequentialGroup arg, int i, int j, int k) {
        CallLinkage callLinkage = CallLinkage.cells.get(26);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(26, CallLinkage.bootstrapSite( sequentialAddGapSizedHandle(), java.lang.invoke.MethodHandles.lookup(), "", sequentialAddGapSizedType()), null);
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(26, null, e);
            }
        }

        java.lang.invoke.MethodHandle mh = ((java.lang.invoke.CallSite)callLinkage.get()).getTarget();
        try {
            return (GroupLayout.SequentialGroup)mh.invokeExact(arg, i, j, k);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Uses cell 27 for its site and cell 28 for the handle, which it shares with
     * layoutCreateSequentialGroupInner.
     */
    private static GroupLayout.SequentialGroup layoutCreateSequentialGroupOuter(GroupLayout lyt) {
        CallLinkage callLinkage = CallLinkage.cells.get(27);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(27, CallLinkage.bootstrapSite( layoutCreateSequentialGroupHandle(), java.lang.invoke.MethodHandles.lookup(), "", layoutCreateSequentialGroupType()), null);
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(27, null, e);
            }
        }

        java.lang.invoke.MethodHandle mh = ((java.lang.invoke.CallSite)callLinkage.get()).getTarget();
        try {
            // Single-argument invokeExact: the layout is the receiver and the only argument.
            return (GroupLayout.SequentialGroup)mh.invokeExact(lyt);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * The handle in cell 28 links both sequential-group creation sites, cells 27 and 38.
     */
    private static java.lang.invoke.MethodHandle layoutCreateSequentialGroupHandle() {
        CallLinkage callLinkage = CallLinkage.cells.get(28);
        if (callLinkage == null) {
            try {
                java.lang.invoke.MethodHandle bsm = java.lang.invoke.MethodHandles.lookup().findStatic(PasswordEnter.class, "", bootstrapType());

                callLinkage = CallLinkage.keep(28, bsm, null);
            } catch (ReflectiveOperationException x) {
                callLinkage = CallLinkage.keep(28, null, CallLinkage.failure(x));
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(28, null, e);
            }
        }
        return ((java.lang.invoke.MethodHandle)callLinkage.get());
    }

    /**
     * (GroupLayout)SequentialGroup: the receiver alone, returning a new group.
     */
    private static java.lang.invoke.MethodType layoutCreateSequentialGroupType() {
        return java.lang.invoke.MethodType.methodType(javax.swing.GroupLayout.SequentialGroup.class, new java.lang.Class<?>[] { javax.swing.GroupLayout.class });
    }

    /**
     * Uses cell 29 for its site. Its call type equals setHorizontalGroup's, but the two sites are
     * separate cells.
     */
    private static void setVerticalGroup(GroupLayout lyt, GroupLayout.Group grp) {
        CallLinkage callLinkage = CallLinkage.cells.get(29);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(29, CallLinkage.bootstrapSite( setVerticalGroupHandle(), java.lang.invoke.MethodHandles.lookup(), "", layoutGroupType()), null);
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(29, null, e);
            }
        }

        java.lang.invoke.MethodHandle mh = ((java.lang.invoke.CallSite)callLinkage.get()).getTarget();
        try {
            mh.invokeExact(lyt, grp);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Bootstrap handle for setVerticalGroup, cached in cell 30 with its own lookup instead of
     * reusing cell 13.
     */
    private static java.lang.invoke.MethodHandle setVerticalGroupHandle() {
        CallLinkage callLinkage = CallLinkage.cells.get(30);
        if (callLinkage == null) {
            try {
                java.lang.invoke.MethodHandle bsm = java.lang.invoke.MethodHandles.lookup().findStatic(PasswordEnter.class, "", bootstrapType());

                callLinkage = CallLinkage.keep(30, bsm, null);
            } catch (ReflectiveOperationException x) {
                callLinkage = CallLinkage.keep(30, null, CallLinkage.failure(x));
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(30, null, e);
            }
        }
        return ((java.lang.invoke.MethodHandle)callLinkage.get());
    }

    /**
     * Cell 31 links a separate site using the handle from cell 15, with the same (ParallelGroup,
     * Group)ParallelGroup type as parallelAddGroup.
     */
    private static GroupLayout.ParallelGroup parallelAddGroupNested(GroupLayout.ParallelGroup arg, GroupLayout.Group arg0) {
        CallLinkage callLinkage = CallLinkage.cells.get(31);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(31, CallLinkage.bootstrapSite( parallelAddGroupHandle(), java.lang.invoke.MethodHandles.lookup(), "", parallelAddGroupType()), null);
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(31, null, e);
            }
        }

        java.lang.invoke.MethodHandle mh = ((java.lang.invoke.CallSite)callLinkage.get()).getTarget();
        try {
            return (GroupLayout.ParallelGroup)mh.invokeExact(arg, arg0);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 32 links its own site through the shared cell-17 handle, with the same call type as the
     * Outer variant.
     */
    private static GroupLayout.ParallelGroup layoutCreateParallelGroupInner(GroupLayout lyt, GroupLayout.Alignment aln) {
        CallLinkage callLinkage = CallLinkage.cells.get(32);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(32, CallLinkage.bootstrapSite( layoutCreateParallelGroupHandle(), java.lang.invoke.MethodHandles.lookup(), "", layoutCreateParallelGroupType()), null);
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(32, null, e);
            }
        }

        java.lang.invoke.MethodHandle mh = ((java.lang.invoke.CallSite)callLinkage.get()).getTarget();
        try {
            return (GroupLayout.ParallelGroup)mh.invokeExact(lyt, aln);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Cell 33 links its own site through the cell-19 handle, with the (SequentialGroup, int, int)
     * type.
     */
    private static GroupLayout.SequentialGroup sequentialAddGapFillAgain(GroupLayout.SequentialGroup arg0, int i, int j) {
        CallLinkage callLinkage = CallLinkage.cells.get(33);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(33, CallLinkage.bootstrapSite( sequentialAddGapHandle(), java.lang.invoke.MethodHandles.lookup(), "", sequentialAddGapType()), null);
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(33, null, e);
            }
        }

        java.lang.invoke.MethodHandle mh = ((java.lang.invoke.CallSite)callLinkage.get()).getTarget();
        try {
            return (GroupLayout.SequentialGroup)mh.invokeExact(arg0, i, j);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Uses cells 34 and 35. It adds a nested group to a sequential group and returns the
     * sequential group.
     */
    private static GroupLayout.SequentialGroup sequentialAddGroup(GroupLayout.SequentialGroup arg0, GroupLayout.Group arg1) {
        CallLinkage callLinkage = CallLinkage.cells.get(34);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(34, CallLinkage.bootstrapSite( sequentialAddGroupHandle(), java.lang.invoke.MethodHandles.lookup(), "", sequentialAddGroupType()), null);
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(34, null, e);
            }
        }

        java.lang.invoke.MethodHandle mh = ((java.lang.invoke.CallSite)callLinkage.get()).getTarget();
        try {
            return (GroupLayout.SequentialGroup)mh.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Bootstrap handle for sequentialAddGroup, cached in cell 35.
     */
    private static java.lang.invoke.MethodHandle sequentialAddGroupHandle() {
        CallLinkage callLinkage = CallLinkage.cells.get(35);
        if (callLinkage == null) {
            try {
                java.lang.invoke.MethodHandle bsm = java.lang.invoke.MethodHandles.lookup().findStatic(PasswordEnter.class, "", bootstrapType());

                callLinkage = CallLinkage.keep(35, bsm, null);
            } catch (ReflectiveOperationException x) {
                callLinkage = CallLinkage.keep(35, null, CallLinkage.failure(x));
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(35, null, e);
            }
        }
        return ((java.lang.invoke.MethodHandle)callLinkage.get());
    }

    /**
     * (SequentialGroup, Group)SequentialGroup. Any Group subtype must reach invokeExact under the
     * declared Group type.
     */
    private static java.lang.invoke.MethodType sequentialAddGroupType() {
        return java.lang.invoke.MethodType.methodType(javax.swing.GroupLayout.SequentialGroup.class, new java.lang.Class<?>[] { javax.swing.GroupLayout.SequentialGroup.class, javax.swing.GroupLayout.Group.class });
    }

    /**
     * Uses cells 36 and 37. The receiver is the only argument.
     */
    private static GroupLayout.SequentialGroup sequentialAddContainerGap(GroupLayout.SequentialGroup arg0) {
        CallLinkage callLinkage = CallLinkage.cells.get(36);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(36, CallLinkage.bootstrapSite( sequentialAddContainerGapHandle(), java.lang.invoke.MethodHandles.lookup(), "", sequentialAddContainerGapType()), null);
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(36, null, e);
            }
        }

        java.lang.invoke.MethodHandle mh = ((java.lang.invoke.CallSite)callLinkage.get()).getTarget();
        try {
            return (GroupLayout.SequentialGroup)mh.invokeExact(arg0);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Bootstrap handle for sequentialAddContainerGap, cached in cell 37.
     */
    private static java.lang.invoke.MethodHandle sequentialAddContainerGapHandle() {
        CallLinkage callLinkage = CallLinkage.cells.get(37);
        if (callLinkage == null) {
            try {
                java.lang.invoke.MethodHandle bsm = java.lang.invoke.MethodHandles.lookup().findStatic(PasswordEnter.class, "", bootstrapType());

                callLinkage = CallLinkage.keep(37, bsm, null);
            } catch (ReflectiveOperationException x) {
                callLinkage = CallLinkage.keep(37, null, CallLinkage.failure(x));
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(37, null, e);
            }
        }
        return ((java.lang.invoke.MethodHandle)callLinkage.get());
    }

    /**
     * (SequentialGroup)SequentialGroup: no gap sizes are passed.
     */
    private static java.lang.invoke.MethodType sequentialAddContainerGapType() {
        return java.lang.invoke.MethodType.methodType(javax.swing.GroupLayout.SequentialGroup.class, new java.lang.Class<?>[] { javax.swing.GroupLayout.SequentialGroup.class });
    }

    /**
     * Cell 38 links its own site through the cell-28 handle, with the same type as
     * layoutCreateSequentialGroupOuter.
     */
    private static GroupLayout.SequentialGroup layoutCreateSequentialGroupInner(GroupLayout lyt) {
        CallLinkage callLinkage = CallLinkage.cells.get(38);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(38, CallLinkage.bootstrapSite( layoutCreateSequentialGroupHandle(), java.lang.invoke.MethodHandles.lookup(), "", layoutCreateSequentialGroupType()), null);
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(38, null, e);
            }
        }

        java.lang.invoke.MethodHandle mh = ((java.lang.invoke.CallSite)callLinkage.get()).getTarget();
        try {
            return (GroupLayout.SequentialGroup)mh.invokeExact(lyt);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Uses cells 39 and 40. It has a five-argument parallel-group form: component plus three
     * primitive ints.
     */
    private static GroupLayout.ParallelGroup parallelAddComponentSized(GroupLayout.ParallelGroup arg0, java.awt.Component arg1, int i, int j, int k) {
        CallLinkage callLinkage = CallLinkage.cells.get(39);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(39, CallLinkage.bootstrapSite( parallelAddComponentSizedHandle(), java.lang.invoke.MethodHandles.lookup(), "", parallelAddComponentSizedType()), null);
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(39, null, e);
            }
        }

        java.lang.invoke.MethodHandle mh = ((java.lang.invoke.CallSite)callLinkage.get()).getTarget();
        try {
            return (GroupLayout.ParallelGroup)mh.invokeExact(arg0, arg1, i, j, k);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Bootstrap handle for parallelAddComponentSized, cached in cell 40.
     */
    private static java.lang.invoke.MethodHandle parallelAddComponentSizedHandle() {
        CallLinkage callLinkage = CallLinkage.cells.get(40);
        if (callLinkage == null) {
            try {
                java.lang.invoke.MethodHandle bsm = java.lang.invoke.MethodHandles.lookup().findStatic(PasswordEnter.class, "", bootstrapType());

                callLinkage = CallLinkage.keep(40, bsm, null);
            } catch (ReflectiveOperationException x) {
                callLinkage = CallLinkage.keep(40, null, CallLinkage.failure(x));
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(40, null, e);
            }
        }
        return ((java.lang.invoke.MethodHandle)callLinkage.get());
    }

    /**
     * (ParallelGroup, Component, int, int, int)ParallelGroup. The ints must stay int, because long
     * or Integer would break the exact match.
     */
    private static java.lang.invoke.MethodType parallelAddComponentSizedType() {
        return java.lang.invoke.MethodType.methodType(javax.swing.GroupLayout.ParallelGroup.class, new java.lang.Class<?>[] { javax.swing.GroupLayout.ParallelGroup.class, java.awt.Component.class, int.class, int.class, int.class });
    }

    /**
     * Uses cells 41 and 42. It adds a component to a parallel group with no size arguments.
     */
    private static GroupLayout.ParallelGroup parallelAddComponent(GroupLayout.ParallelGroup arg0, java.awt.Component arg1) {
        CallLinkage callLinkage = CallLinkage.cells.get(41);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(41, CallLinkage.bootstrapSite( parallelAddComponentHandle(), java.lang.invoke.MethodHandles.lookup(), "", parallelAddComponentType()), null);
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(41, null, e);
            }
        }

        java.lang.invoke.MethodHandle mh = ((java.lang.invoke.CallSite)callLinkage.get()).getTarget();
        try {
            return (GroupLayout.ParallelGroup)mh.invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Bootstrap handle for parallelAddComponent, cached in cell 42.
     */
    private static java.lang.invoke.MethodHandle parallelAddComponentHandle() {
        CallLinkage callLinkage = CallLinkage.cells.get(42);
        if (callLinkage == null) {
            try {
                java.lang.invoke.MethodHandle bsm = java.lang.invoke.MethodHandles.lookup().findStatic(PasswordEnter.class, "", bootstrapType());

                callLinkage = CallLinkage.keep(42, bsm, null);
            } catch (ReflectiveOperationException x) {
                callLinkage = CallLinkage.keep(42, null, CallLinkage.failure(x));
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(42, null, e);
            }
        }
        return ((java.lang.invoke.MethodHandle)callLinkage.get());
    }

    /**
     * (ParallelGroup, Component)ParallelGroup, the two-argument parallel add type.
     */
    private static java.lang.invoke.MethodType parallelAddComponentType() {
        return java.lang.invoke.MethodType.methodType(javax.swing.GroupLayout.ParallelGroup.class, new java.lang.Class<?>[] { javax.swing.GroupLayout.ParallelGroup.class, java.awt.Component.class });
    }

    /**
     * Cell 43 links a third site through the cell-17 handle. The alignment value is an ordinary
     * argument, so a baseline group differs from the others only in what the caller passes.
     */
    private static GroupLayout.ParallelGroup layoutCreateBaselineGroup(GroupLayout lyt, GroupLayout.Alignment aln) {
        CallLinkage callLinkage = CallLinkage.cells.get(43);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(43, CallLinkage.bootstrapSite( layoutCreateParallelGroupHandle(), java.lang.invoke.MethodHandles.lookup(), "", layoutCreateParallelGroupType()), null);
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(43, null, e);
            }
        }

        java.lang.invoke.MethodHandle mh = ((java.lang.invoke.CallSite)callLinkage.get()).getTarget();
        try {
            return (GroupLayout.ParallelGroup)mh.invokeExact(lyt, aln);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Uses cells 44 and 45. It takes two strings and returns an int.
     */
    private static int stringCompare(java.lang.String str, java.lang.String str0) {
        CallLinkage callLinkage = CallLinkage.cells.get(44);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(44, CallLinkage.bootstrapSite( stringCompareHandle(), java.lang.invoke.MethodHandles.lookup(), "", stringCompareType()), null);
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(44, null, e);
            }
        }

        java.lang.invoke.MethodHandle mh = ((java.lang.invoke.CallSite)callLinkage.get()).getTarget();
        try {
            // The (int) cast makes the expected return type int for invokeExact. Casting to
            // Integer instead would change the type and fail the exact match.
            return (int)mh.invokeExact(str, str0);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Bootstrap handle for stringCompare, cached in cell 45.
     */
    private static java.lang.invoke.MethodHandle stringCompareHandle() {
        CallLinkage callLinkage = CallLinkage.cells.get(45);
        if (callLinkage == null) {
            try {
                java.lang.invoke.MethodHandle bsm = java.lang.invoke.MethodHandles.lookup().findStatic(PasswordEnter.class, "", bootstrapType());

                callLinkage = CallLinkage.keep(45, bsm, null);
            } catch (ReflectiveOperationException x) {
                callLinkage = CallLinkage.keep(45, null, CallLinkage.failure(x));
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(45, null, e);
            }
        }
        return ((java.lang.invoke.MethodHandle)callLinkage.get());
    }

    /**
     * (String, String)int: the first String is the receiver and the second the argument.
     */
    private static java.lang.invoke.MethodType stringCompareType() {
        return java.lang.invoke.MethodType.methodType(int.class, new java.lang.Class<?>[] { java.lang.String.class, java.lang.String.class });
    }

    /**
     * Uses cells 46 and 47, the top two of the 48-entry cells array. A further wrapper would need
     * that array enlarged.
     */
    private static java.lang.String passwordFieldGetText(javax.swing.JPasswordField arg) {
        CallLinkage callLinkage = CallLinkage.cells.get(46);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(46, CallLinkage.bootstrapSite( passwordFieldGetTextHandle(), java.lang.invoke.MethodHandles.lookup(), "", passwordFieldGetTextType()), null);
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(46, null, e);
            }
        }

        java.lang.invoke.MethodHandle mh = ((java.lang.invoke.CallSite)callLinkage.get()).getTarget();
        try {
            return (java.lang.String)mh.invokeExact(arg);
        } catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    /**
     * Bootstrap handle for passwordFieldGetText, cached in cell 47.
     */
    private static java.lang.invoke.MethodHandle passwordFieldGetTextHandle() {
        CallLinkage callLinkage = CallLinkage.cells.get(47);
        if (callLinkage == null) {
            try {
                java.lang.invoke.MethodHandle bsm = java.lang.invoke.MethodHandles.lookup().findStatic(PasswordEnter.class, "", bootstrapType());

                callLinkage = CallLinkage.keep(47, bsm, null);
            } catch (ReflectiveOperationException x) {
                callLinkage = CallLinkage.keep(47, null, CallLinkage.failure(x));
            } catch (java.lang.LinkageError e) {
                callLinkage = CallLinkage.keep(47, null, e);
            }
        }
        return ((java.lang.invoke.MethodHandle)callLinkage.get());
    }

    /**
     * (JPasswordField)String: the receiver alone, returning the text.
     */
    private static java.lang.invoke.MethodType passwordFieldGetTextType() {
        return java.lang.invoke.MethodType.methodType(java.lang.String.class, new java.lang.Class<?>[] { javax.swing.JPasswordField.class });
    }

    // Caches the outcome (value or linkage error) of each call-site link once per cell.
    private static final class CallLinkage {
        /**
         * The linked object, a CallSite in wrapper cells and a MethodHandle in handle cells. It is
         * null whenever error is set.
         */
        final java.lang.Object value;
        /**
         * Non-null only for a failed link; get() checks it before returning value.
         */
        final java.lang.LinkageError error;
        /**
         * Holds 48 cells, numbered 0 to 47. compareAndSet from null lets each cell be written at
         * most once, and the array is shared by all wrapper and handle methods of this class.
         */
        static final java.util.concurrent.atomic.AtomicReferenceArray<CallLinkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<CallLinkage>(48);

        /**
         * Both fields are final, so an entry read from the AtomicReferenceArray is seen fully
         * constructed by any thread.
         */
        CallLinkage(java.lang.Object value, java.lang.LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Stores an outcome only if the cell is still empty, then returns whatever the cell holds.
         * Concurrent callers therefore all end up with the same first-stored entry, and a stored
         * error is never replaced by a later success.
         */
        static CallLinkage keep(int cell, java.lang.Object value, java.lang.LinkageError error) {
            cells.compareAndSet(cell, null, new CallLinkage(value, error));
            // Reading the cell back, instead of returning the new object, is what makes a losing
            // thread adopt the winner's entry.
            return cells.get(cell);
        }

        /**
         * Returns the stored value or throws the stored LinkageError. The same error instance is
         * thrown on each call, so its stack trace points at the first failed link.
         */
        java.lang.Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs a bootstrap handle with args (Lookup, name, MethodType) and checks the result
         * before any wrapper caches it.
         */
        static java.lang.Object bootstrapSite(java.lang.invoke.MethodHandle bsm, java.lang.Object... args) {
            try {
                // invokeWithArguments spreads the varargs over the handle's parameters, so args
                // must hold exactly as many entries as the bootstrap takes: three for
                // bootstrapType.
                java.lang.Object callSite = bsm.invokeWithArguments(args);
                // A bootstrap that returns anything other than a CallSite, null included, fails
                // here. The catch below wraps the ClassCastException in BootstrapMethodError.
                if (!(callSite instanceof java.lang.invoke.CallSite)) {
                    throw new java.lang.ClassCastException();
                }
                // args[2] is the MethodType the wrapper will later use with invokeExact. Requiring
                // equals here makes a mismatch surface once, at link time, as a cached
                // BootstrapMethodError.
                if (!((java.lang.invoke.CallSite)callSite).getTarget().type().equals(args[2])) {
                    throw new java.lang.invoke.WrongMethodTypeException();
                }
                return callSite;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                // Checked exceptions from the bootstrap and the two runtime exceptions above
                // become BootstrapMethodError, a LinkageError that the calling wrapper stores in
                // its cell. An example is ClassNotFoundException from Class.forName in a
                // bootstrapSlot method.
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Constant-style bootstrap: it requires at least two parameters with Lookup first, invokes
         * the handle, and converts its result to the class given as args[2].
         */
        static java.lang.Object bootstrapConstant(java.lang.invoke.MethodHandle bsm, java.lang.Object... args) {
            try {
                // The != compares Class objects, so a first parameter declared as Object fails
                // this check even though a Lookup could be passed to it.
                if(bsm.type().parameterCount() < 2 || bsm.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // identity(type).invoke(result) adapts the result to args[2]. Example: with
                // int.class, an Integer result is unboxed and reboxed, while a String result
                // throws ClassCastException, which the catch below wraps.
                return java.lang.invoke.MethodHandles.identity((java.lang.Class<?>) args[2]).invoke(bsm.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Maps a reflective lookup failure to a LinkageError, so every failure cached by keep is
         * an Error subtype that get() can throw.
         */
        static java.lang.LinkageError failure(ReflectiveOperationException x) {
            // A cause that is already a LinkageError, such as one raised while loading a class
            // during lookup, is returned as is.
            if (x.getCause() instanceof java.lang.LinkageError) {
                return (java.lang.LinkageError) x.getCause();
            }
            // Any other ReflectiveOperationException, for example ClassNotFoundException, defaults
            // to IncompatibleClassChangeError. The three checks below override that default for
            // specific types.
            java.lang.LinkageError error = new java.lang.IncompatibleClassChangeError(x.getMessage());
            if (x instanceof IllegalAccessException) {
                error = new IllegalAccessError(x.getMessage());
            }
            if (x instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(x.getMessage());
            }
            if (x instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(x.getMessage());
            }
            // The new error's cause is the exception's own cause if it has one, otherwise the
            // exception itself. Example: a NoSuchMethodException with no cause becomes a
            // NoSuchMethodError with the same message and that exception as its cause.
            error.initCause((x.getCause() == null) ? x : x.getCause());
            return error;
        }

        /**
         * Rethrows any Throwable without wrapping. The cast to T is erased, and T is inferred as
         * RuntimeException at each call site, so checked exceptions escape too. It never returns;
         * the RuntimeException return type only lets callers write throw pass(t).
         */
        static <T extends Throwable> RuntimeException pass(java.lang.Throwable throwable) throws T{
            throw (T) throwable;
        }
    }
}
