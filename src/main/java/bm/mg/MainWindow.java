package bm.mg;

public class MainWindow extends javax.swing.JFrame implements EventDriver, EventRoot {
    public static void main(String[] args) { java.awt.EventQueue.invokeLater(new WindowStarter()); }
    void openPortActionPerformed(java.awt.event.ActionEvent evt) {}
    void closePortActionPerformed(java.awt.event.ActionEvent evt) {}
    void speedActionPerformed(java.awt.event.ActionEvent evt) {}
    void exitActionPerformed(java.awt.event.ActionEvent evt) {}
    void sendActionPerformed(java.awt.event.ActionEvent evt) {}
    void testActionPerformed(java.awt.event.ActionEvent evt) {}
    void chooseLogoActionPerformed(java.awt.event.ActionEvent evt) {}
    void uploadLogoActionPerformed(java.awt.event.ActionEvent evt) {}
    void resultsActionPerformed(java.awt.event.ActionEvent evt) {}
    void skinActionPerformed(java.awt.event.ActionEvent evt) {}
    void extendedActionPerformed(java.awt.event.ActionEvent evt) {}
    void portActionPerformed(java.awt.event.ActionEvent evt) {}
    void byteCellCaretUpdate(javax.swing.event.CaretEvent evt) {}
    void lengthStateChanged(javax.swing.event.ChangeEvent evt) {}
    void setPorts(String[] ports) {}
    public void TimeoutResponce() {}
    public void ProgressLogo(String text) {}
    public void ResponceManager(byte[] packet) {}
    public void setExtendedMode(boolean extended) {}
}
