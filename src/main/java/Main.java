/*
 * Installs the system look and feel before any component is built, then passes
 * res/StudentFrame.xml to SmartGuis.create.
 */
import java.io.FileInputStream;

import javax.swing.UIManager;

import zjs.smartguis.SmartGuis;

public class Main {
    public static void main(String[] args) throws Exception {
        UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

        SmartGuis.create(new FileInputStream("res/StudentFrame.xml"));
    }
}
