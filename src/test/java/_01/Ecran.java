package _01;

import _installation.Installation;

import dranonor.FenetrePrincipale;
import dranonor.ObjetCouple;
import dranonor.Programme;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Test helpers for the screens of tabs 1 and 3: navigate, find widgets, save and open as the window does. */
public final class Ecran {

    private Ecran() {
    }

    /** Runs on the Swing thread and returns the result. */
    public static <T> T edt(Callable<T> c) throws Exception {
        AtomicReference<T> r = new AtomicReference<>();
        AtomicReference<Exception> e = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                r.set(c.call());
            } catch (Exception ex) {
                e.set(ex);
            }
        });
        if (e.get() != null) {
            throw e.get();
        }
        return r.get();
    }

    public static void edt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /** Opens screen (i, j) from the main window and draws it once. */
    public static FenetrePrincipale ouvre(int i, int j) throws Exception {
        return ouvre(new ObjetCouple(i, j));
    }

    public static FenetrePrincipale ouvre(ObjetCouple c) throws Exception {
        FenetrePrincipale f = Programme.demarre();
        edt(() -> f.setObjetCouple(c));
        Programme.attendEDT();
        return f;
    }

    /** Draws the component off screen, so that its renderers run; returns the drawing. */
    public static BufferedImage dessine(JComponent c) throws Exception {
        return edt(() -> {
            c.doLayout();
            c.validate();
            BufferedImage img = new BufferedImage(Math.max(1, c.getWidth()), Math.max(1, c.getHeight()), BufferedImage.TYPE_INT_RGB);
            c.paint(img.getGraphics());
            return img;
        });
    }

    /** Whether the drawing holds a dark pixel, as dark text on a light area does. */
    public static boolean sombre(BufferedImage img) {
        return Arrays.stream(img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth()))
                .anyMatch(p -> (p & 0xFF) + (p >> 8 & 0xFF) + (p >> 16 & 0xFF) < 200);
    }

    /** A field of o, whatever its visibility. */
    @SuppressWarnings("unchecked")
    public static <T> T champ(Object o, String nom) throws Exception {
        Class<?> c = o.getClass();
        while (c != null) {
            try {
                Field f = c.getDeclaredField(nom);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                c = c.getSuperclass();
            }
        }
        throw new NoSuchFieldException(nom);
    }

    /** The first button (check box, radio) under root whose text is texte. */
    public static AbstractButton bouton(Container root, String texte) {
        for (Component c : root.getComponents()) {
            if (c instanceof AbstractButton && texte.equals(((AbstractButton) c).getText())) {
                return (AbstractButton) c;
            }
            if (c instanceof Container) {
                AbstractButton b = bouton((Container) c, texte);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /** Runs r later on the Swing thread, waits for the message box it opens, closes it and returns its message. */
    public static String message(Runnable r) throws Exception {
        SwingUtilities.invokeLater(r);
        long fin = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < fin) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponentCount() > 0
                        && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                    String m = String.valueOf(((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage());
                    edt(w::dispose);
                    return m;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no message box");
    }

    /** Runs r later on the Swing thread, waits for the modal dialog of class c it opens, closes it and returns it. */
    public static <T extends JDialog> T modal(Runnable r, Class<T> c) throws Exception {
        SwingUtilities.invokeLater(r);
        long fin = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < fin) {
            for (Window w : Window.getWindows()) {
                if (c.isInstance(w) && w.isShowing()) {
                    edt(w::dispose);
                    return c.cast(w);
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + c.getSimpleName());
    }

    /** Calls a method of o without arguments, whatever its visibility. */
    public static void appelle(Object o, String nom) throws Exception {
        Method m = o.getClass().getDeclaredMethod(nom);
        m.setAccessible(true);
        m.invoke(o);
    }

    /** Saves the configuration as the window's Save does, then opens it again. */
    public static void sauveEtOuvre() throws Exception {
        edt(() -> {
            Installation ins = Installation.getInstance();
            ins.initForDD();
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            try (ObjectOutputStream o = new ObjectOutputStream(b)) {
                o.writeObject(ins);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(b.toByteArray()))) {
                Installation.getInstance().init((Installation) in.readObject());
            }
            return null;
        });
    }
}
