package bm.mg;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import javax.imageio.ImageIO;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.CaretEvent;
import javax.swing.event.ChangeEvent;

import org.pushingpixels.substance.api.SubstanceLookAndFeel;
import org.pushingpixels.substance.api.skin.SkinInfo;

/**
 * The program's main window: opens the port, edits and sends commands, uploads the logo and shows the results.
 */
public class MainWindow extends JFrame implements EventDriver, EventRoot {

    /**
     * Read from the working directory at startup; a missing file leaves every setting unset.
     */
    static final String SETTINGS_FILE = "settings.properties";
    static final Properties settings = new Properties();

    /**
     * One slot per byte cell; the size must stay equal to the 16 text fields and the spinner's
     * maximum.
     */
    final CellBytes cellBytes = new CellBytes(16);
    private final dlgResult resultDialog;
    /**
     * Index of the chosen speed item: 0, 1 or 2 for 9600, 19200 and 38400. This index, not the
     * baud rate, goes to openPort. It starts at 0 to match the 9600 item, which is created
     * selected.
     */
    private int speed = 0;
    private boolean extended = false;
    /**
     * Null until a logo file has been read; upload refuses to run while it is null.
     */
    private byte[] logo = null;

    /**
     * Creates new form MainWindow
     */
    public MainWindow() {
        initComponents();
        resultDialog = new dlgResult(this, false);
        new DelayedStarter(this).start();
    }

    /**
     * Settings are loaded before the skin is set, and the skin is set before the window is built
     * on the event thread. A read error is printed, and startup goes on with whatever was loaded.
     */
    public static void main(String args[]) {
        File file = new File(SETTINGS_FILE);
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                settings.load(in);
            } catch (IOException ex) {
                System.out.println(ex);
            }
        }
        String skin = settings.getProperty(as$aA.Ш(""));
        // With no stored skin, the default look and feel stays.
        if (skin != null) {
            SubstanceLookAndFeel.setSkin(skin);
        }
        java.awt.EventQueue.invokeLater(new WindowStarter());
    }

    private void initComponents() {
        menuBar = new JMenuBar();
        portMenu = new JMenu("Port");
        openItem = new JMenuItem("Open");
        closeItem = new JMenuItem("Close");
        speed9600Item = new JRadioButtonMenuItem("9600", true);
        speed19200Item = new JRadioButtonMenuItem("19200");
        speed38400Item = new JRadioButtonMenuItem("38400");
        speedGroup = new ButtonGroup();
        exitItem = new JMenuItem("Exit");
        deviceMenu = new JMenu("Device");
        sendItem = new JMenuItem("Send");
        testItem = new JMenuItem("Test");
        logoItem = new JMenuItem("Logo image");
        uploadItem = new JMenuItem("Upload logo");
        viewMenu = new JMenu("View");
        resultsItem = new JMenuItem("Results");
        skinsMenu = new JMenu("Skins");
        skinGroup = new ButtonGroup();
        serviceMenu = new JMenu("Service");
        extendedItem = new JMenuItem("Extended mode");
        toolBar = new JToolBar();
        openTool = new JButton("Open");
        closeTool = new JButton("Close");
        sendTool = new JButton("Send");
        testTool = new JButton("Test");
        logoTool = new JButton("Logo");
        resultsTool = new JButton("Results");
        portLabel = new JLabel("Port:");
        portBox = new JComboBox<>();
        openButton = new JButton("Open");
        closeButton = new JButton("Close");
        // Two rows of eight hold the 16 byte cells.
        cellPanel = new JPanel(new java.awt.GridLayout(2, 8, 4, 4));
        byteCells = new JTextField[16];
        lengthLabel = new JLabel("Length:");
        // Length starts at 16 and runs from 2 to 16 in steps of 1, so it never exceeds the cell
        // count.
        lengthSpinner = new JSpinner(new SpinnerNumberModel(16, 2, 16, 1));
        sendButton = new JButton("Send");
        testButton = new JButton("Test");
        logoButton = new JButton("Logo image");
        uploadButton = new JButton("Upload logo");
        statusLabel = new JLabel(" ");
        progressLabel = new JLabel(" ");

        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setTitle("Service");

        openItem.addActionListener(new MenuActionListener(this));
        closeItem.addActionListener(new MainWindowActionListener(this));
        speed9600Item.addActionListener(new WindowActionListener1(this));
        speed19200Item.addActionListener(new WindowActionListener2(this));
        speed38400Item.addActionListener(new WindowActionListener3(this));
        speedGroup.add(speed9600Item);
        speedGroup.add(speed19200Item);
        speedGroup.add(speed38400Item);
        exitItem.addActionListener(new WindowActionListener(this));
        portMenu.add(openItem);
        portMenu.add(closeItem);
        portMenu.addSeparator();
        portMenu.add(speed9600Item);
        portMenu.add(speed19200Item);
        portMenu.add(speed38400Item);
        portMenu.addSeparator();
        portMenu.add(exitItem);
        menuBar.add(portMenu);

        sendItem.addActionListener(new MainWindowSecondActionListener(this));
        testItem.addActionListener(new MainWindowThirdActionListener(this));
        logoItem.addActionListener(new MainWindowFourthActionListener(this));
        uploadItem.addActionListener(new MainWindowFifthActionListener(this));
        deviceMenu.add(sendItem);
        deviceMenu.add(testItem);
        deviceMenu.add(logoItem);
        deviceMenu.add(uploadItem);
        menuBar.add(deviceMenu);

        resultsItem.addActionListener(new WindowActionListener4(this));
        viewMenu.add(resultsItem);
        ActionListener[] skinListeners = {new ActionHandler(this), new ActionHandlerA(this), new ActionHandlerB(this),
            new ActionHandlerC(this), new ActionHandlerD(this), new ActionListenerOne(this), new ActionListenerTwo(this),
            new ActionListenerThree(this), new FirstActionListener(this), new SecondActionListener(this),
            new ThirdActionListener(this), new FourthActionListener(this), new FifthActionListener(this),
            new SixthActionListener(this), new SeventhActionListener(this), new SkinActionListener16(this),
            new SkinActionListener17(this), new SkinActionListener18(this), new SkinActionListener19(this),
            new SkinActionListener20(this), new SkinActionListener21(this), new SkinActionListener22(this),
            new MainWindowListenerA(this), new MainWindowListenerB(this), new MainWindowListenerC(this),
            new MainWindowListenerD(this), new SkinActionListener27(this), new SkinActionListener28(this)};
        // Each skin takes the next listener in order. The array holds 28, so at most 28 skins can
        // be listed. The action command carries the skin's class name, which skinActionPerformed
        // passes to setSkin.
        int skinIndex = 0;
        for (SkinInfo info : SubstanceLookAndFeel.getAllSkins().values()) {
            JRadioButtonMenuItem item = new JRadioButtonMenuItem(info.getDisplayName());
            item.setActionCommand(info.getClassName());
            item.addActionListener(skinListeners[skinIndex++]);
            skinGroup.add(item);
            skinsMenu.add(item);
        }
        viewMenu.add(skinsMenu);
        menuBar.add(viewMenu);

        extendedItem.addActionListener(new AltMainWindowActionListener(this));
        serviceMenu.add(extendedItem);
        menuBar.add(serviceMenu);
        setJMenuBar(menuBar);

        openTool.addActionListener(new ToolbarActionListener(this));
        closeTool.addActionListener(new WindowActionListener5(this));
        sendTool.addActionListener(new WindowActionListener6(this));
        testTool.addActionListener(new WindowActionListener7(this));
        logoTool.addActionListener(new WindowActionListener8(this));
        resultsTool.addActionListener(new ActionRelay(this));
        toolBar.setFloatable(false);
        toolBar.add(openTool);
        toolBar.add(closeTool);
        toolBar.add(sendTool);
        toolBar.add(testTool);
        toolBar.add(logoTool);
        toolBar.add(resultsTool);

        portBox.setEditable(true);
        portBox.addActionListener(new ActionRouter(this));
        openButton.addActionListener(new ButtonActionListener(this));
        closeButton.addActionListener(new CloseButtonActionListener(this));

        javax.swing.event.CaretListener[] cellListeners = {new CaretListenerOne(this), new CaretMonitor(this),
            new CaretTracker(this), new CaretUpdateListener(this), new MainWindowCaretListener(this),
            new MainWindowSecondCaretListener(this), new MainWindowThirdCaretListener(this),
            new MainWindowFourthCaretListener(this), new CellCaretListener9(this), new CellCaretListener10(this),
            new CellCaretListener11(this), new CellCaretListener12(this), new CellCaretListener13(this),
            new CellCaretListener14(this), new CellCaretListener15(this), new CellCaretListener16(this)};
        ActionListener[] enterListeners = {new MainWindowListener1(this), new MainWindowListener2(this),
            new MainWindowListener3(this), new MainWindowListener4(this), new MainWindowListener5(this),
            new MainWindowListener6(this), new MainWindowListener7(this), new MainWindowListener8(this),
            new MainWindowListener9(this), new MainWindowListener10(this), new MainWindowListener11(this),
            new MainWindowListener12(this), new MainWindowListener13(this), new MainWindowListener14(this),
            new MainWindowListener15(this), new MainWindowListener16(this)};
        // Cell i gets caret listener i and Enter listener i; both arrays must hold 16 entries.
        for (int i = 0; i < 16; i++) {
            byteCells[i] = new JTextField(2);
            byteCells[i].addCaretListener(cellListeners[i]);
            byteCells[i].addActionListener(enterListeners[i]);
            cellPanel.add(byteCells[i]);
        }
        lengthSpinner.addChangeListener(new LengthChangeListener(this));
        sendButton.addActionListener(new SendButtonActionListener(this));
        testButton.addActionListener(new TestButtonActionListener(this));
        logoButton.addActionListener(new LogoButtonActionListener(this));
        uploadButton.addActionListener(new UploadButtonActionListener(this));
        // The open controls stay disabled until the port box holds a non-empty entry.
        setPortControls(false);
        // Must come after the cell loop, since it sets the enabled state of every cell. Sending
        // starts disabled.
        setExtendedMode(false);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(toolBar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(layout.createSequentialGroup()
                                        .addComponent(portLabel)
                                        .addComponent(portBox, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(openButton)
                                        .addComponent(closeButton))
                                .addComponent(cellPanel)
                                .addGroup(layout.createSequentialGroup()
                                        .addComponent(lengthLabel)
                                        .addComponent(lengthSpinner, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(sendButton)
                                        .addComponent(testButton)
                                        .addComponent(logoButton)
                                        .addComponent(uploadButton))
                                .addGroup(layout.createSequentialGroup()
                                        .addComponent(statusLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(progressLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)))
                        .addContainerGap()));
        layout.setVerticalGroup(layout.createSequentialGroup()
                .addComponent(toolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(portLabel)
                        .addComponent(portBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(openButton)
                        .addComponent(closeButton))
                .addGap(12)
                .addComponent(cellPanel)
                .addGap(12)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(lengthLabel)
                        .addComponent(lengthSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(sendButton)
                        .addComponent(testButton)
                        .addComponent(logoButton)
                        .addComponent(uploadButton))
                .addGap(12)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(statusLabel)
                        .addComponent(progressLabel))
                .addContainerGap());

        pack();
    }

    void openPortActionPerformed(ActionEvent evt) {
        String name = (String) portBox.getSelectedItem();
        if (AppInto.driver.openPort(name, speed, this)) {
            statusLabel.setText("Port " + name + " opened");
        } else {
            statusLabel.setText("Port " + name + " refused");
        }
    }

    void closePortActionPerformed(ActionEvent evt) {
        AppInto.driver.closePort();
        statusLabel.setText("Port closed");
    }

    void speedActionPerformed(ActionEvent evt) {
        // Any source other than the first two items maps to 2.
        speed = evt.getSource() == speed9600Item ? 0 : evt.getSource() == speed19200Item ? 1 : 2;
    }

    void exitActionPerformed(ActionEvent evt) {
        // The driver may be null here; closing is then skipped.
        if (AppInto.driver != null) {
            AppInto.driver.closePort();
        }
        System.exit(0);
    }

    void sendActionPerformed(ActionEvent evt) {
        // Only the first length cells are sent. Example: with length 4 and cell 3 holding "G1",
        // the status shows "Byte 3 is not a hex byte" and nothing is sent.
        byte[] command = new byte[(Integer) lengthSpinner.getValue()];
        for (int i = 0; i < command.length; i++) {
            if (!cellBytes.valid[i]) {
                statusLabel.setText("Byte " + (i + 1) + " is not a hex byte");
                return;
            }
            // Values are 0 to 255, so the cast keeps the same bits; 255 becomes the byte -1.
            command[i] = (byte) cellBytes.values[i];
        }
        send(command);
    }

    void testActionPerformed(ActionEvent evt) {
        AppInto.driver.TestComand();
    }

    void chooseLogoActionPerformed(ActionEvent evt) {
        JFileChooser chooser = new JFileChooser();
        chooser.addChoosableFileFilter(new SupportedFileFilter());
        if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            File file = chooser.getSelectedFile();
            try {
                // Cancel leaves the previous logo. On a read error the assignment never happens,
                // so the old logo stays.
                logo = new ImageLoad().PrepareImage(ImageIO.read(file));
                statusLabel.setText(file.getName() + ": " + logo.length + " bytes");
            } catch (IOException ex) {
                statusLabel.setText(ex.getMessage());
            }
        }
    }

    void uploadLogoActionPerformed(ActionEvent evt) {
        if (logo == null) {
            statusLabel.setText("No logo image");
            return;
        }
        // The driver fields are set before the command goes out.
        AppInto.driver.BMPfile = logo;
        AppInto.driver.BMPfileSize = logo.length;
        AppInto.driver.BMPupload = true;
        // The length goes as two bytes, high byte first: 1000 bytes gives 0x03 then 0xE8.
        send(new byte[]{0x04, 0x0B, (byte) (logo.length >> 8), (byte) (logo.length & 0xFF)});
    }

    void resultsActionPerformed(ActionEvent evt) {
        resultDialog.setVisible(true);
    }

    void skinActionPerformed(ActionEvent evt) {
        SubstanceLookAndFeel.setSkin(evt.getActionCommand());
        new SkinSaveThread(settings, SETTINGS_FILE).start();
    }

    void extendedActionPerformed(ActionEvent evt) {
        PasswordEnter dialog = new PasswordEnter(this, false, this);
        dialog.setLocationRelativeTo(this);
        dialog.setVisible(true);
    }

    void portActionPerformed(ActionEvent evt) {
        Object name = portBox.getSelectedItem();
        // An empty or cleared entry disables the open controls again.
        setPortControls(name != null && !name.toString().isEmpty());
    }

    void byteCellCaretUpdate(CaretEvent evt) {
        // Finds which cell fired by its position in byteCells.
        int i = java.util.Arrays.asList(byteCells).indexOf(evt.getSource());
        String text = byteCells[i].getText();
        cellBytes.edited[i] = 1;
        // Valid only for exactly two hex digits in either case: "0a" and "FF" pass, "A" and "0AB"
        // do not. An invalid entry leaves the old value in place; send checks valid first.
        cellBytes.valid[i] = text.matches("[0-9A-Fa-f]{2}");
        if (cellBytes.valid[i]) {
            cellBytes.values[i] = Integer.parseInt(text, 16);
        }
    }

    void lengthStateChanged(ChangeEvent evt) {
        for (int i = 0; i < 16; i++) {
            // A cell is enabled only in extended mode and only below the current length. The event
            // is never read, so null is allowed.
            byteCells[i].setEnabled(extended && i < (Integer) lengthSpinner.getValue());
        }
    }

    // Fills the port box with the driver's ports.
    void setPorts(String[] ports) {
        // Items are appended; entries already in the box stay.
        for (String port : ports) {
            portBox.addItem(port);
        }
    }

    private void setPortControls(boolean enabled) {
        openItem.setEnabled(enabled);
        openTool.setEnabled(enabled);
        openButton.setEnabled(enabled);
    }

    private void send(byte[] command) {
        AppInto.driver.SendCommand(command);
        showResult("> " + hex(command));
    }

    private void showResult(String line) {
        // Posted to the event queue, so callers on any thread update the dialog on the event
        // thread. Each line ends with a newline.
        java.awt.EventQueue.invokeLater(() -> resultDialog.ViewResult(line + "\n"));
    }

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            // Formatter prints a negative byte as unsigned, so -1 gives "FF". The final space is
            // trimmed, so {0x04, 0x0B} gives "04 0B" and an empty array gives an empty string.
            text.append(String.format("%02X ", b));
        }
        return text.toString().trim();
    }

    @Override
    public void TimeoutResponce() {
        showResult("no answer");
    }

    @Override
    public void ProgressLogo(String text) {
        // Posted to the event queue, as in showResult.
        java.awt.EventQueue.invokeLater(() -> progressLabel.setText(text));
    }

    @Override
    public void ResponceManager(byte[] packet) {
        showResult("< " + hex(packet));
    }

    @Override
    public void setExtendedMode(boolean extended) {
        // Gates the length spinner and every send control; the test, logo and upload controls are
        // left as they are.
        this.extended = extended;
        lengthSpinner.setEnabled(extended);
        sendItem.setEnabled(extended);
        sendTool.setEnabled(extended);
        sendButton.setEnabled(extended);
        // Reapplies cell enabling for the new mode, with null as the event.
        lengthStateChanged(null);
    }

    private JMenuBar menuBar;
    private JMenu portMenu;
    private JMenuItem openItem;
    private JMenuItem closeItem;
    private JRadioButtonMenuItem speed9600Item;
    private JRadioButtonMenuItem speed19200Item;
    private JRadioButtonMenuItem speed38400Item;
    private ButtonGroup speedGroup;
    private JMenuItem exitItem;
    private JMenu deviceMenu;
    private JMenuItem sendItem;
    private JMenuItem testItem;
    private JMenuItem logoItem;
    private JMenuItem uploadItem;
    private JMenu viewMenu;
    private JMenuItem resultsItem;
    private JMenu skinsMenu;
    private ButtonGroup skinGroup;
    private JMenu serviceMenu;
    private JMenuItem extendedItem;
    private JToolBar toolBar;
    private JButton openTool;
    private JButton closeTool;
    private JButton sendTool;
    private JButton testTool;
    private JButton logoTool;
    private JButton resultsTool;
    private JLabel portLabel;
    private JComboBox<String> portBox;
    private JButton openButton;
    private JButton closeButton;
    private JPanel cellPanel;
    private JTextField[] byteCells;
    private JLabel lengthLabel;
    private JSpinner lengthSpinner;
    private JButton sendButton;
    private JButton testButton;
    private JButton logoButton;
    private JButton uploadButton;
    private JLabel statusLabel;
    private JLabel progressLabel;
}
