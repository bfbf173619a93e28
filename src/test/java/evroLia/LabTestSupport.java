package evroLia;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;

/** Starts the model as main does, then drives it as a user would, on the event thread. */
public abstract class LabTestSupport {
  protected remBallBeamUNED_master2015 model;

  /** The program as main starts it; its timer is paused so that the test steps it. */
  protected remBallBeamUNED_master2015 start() {
    model = new remBallBeamUNED_master2015();
    run(() -> model._simulation.pause());
    return model;
  }

  @After
  public void closeWindows() {
    run(() -> {
      if (model != null) model._simulation.pause();
      for (Window window : Window.getWindows()) window.dispose();
    });
  }

  protected static void run(Runnable task) {
    get(() -> { task.run(); return null; });
  }

  protected static <T> T get(Callable<T> task) {
    AtomicReference<T> result = new AtomicReference<>();
    try {
      SwingUtilities.invokeAndWait(() -> {
        try {
          result.set(task.call());
        } catch (Exception exc) {
          throw new RuntimeException(exc);
        }
      });
    } catch (InterruptedException | InvocationTargetException exc) {
      throw new AssertionError(exc.getCause() != null ? exc.getCause() : exc);
    }
    return result.get();
  }

  /** Steps the simulation as its timer does: a model step, then the view. */
  protected void steps(int count) {
    run(() -> { for (int i = 0; i < count; i++) model._simulation.step(); });
  }

  protected static void click(AbstractButton button) {
    run(button::doClick);
  }

  /** Clicks a button whose action opens a file chooser, and chooses the file (null cancels). */
  protected static void clickAndChoose(AbstractButton button, File file) throws Exception {
    SwingUtilities.invokeLater(button::doClick);
    JFileChooser chooser = null;
    for (int i = 0; i < 200 && chooser == null; i++) {
      Thread.sleep(25);
      chooser = get(() -> {
        for (Window window : Window.getWindows())
          if (window.isShowing() && window instanceof JDialog) return find((JDialog) window, JFileChooser.class);
        return null;
      });
    }
    JFileChooser shown = chooser;
    if (shown == null) throw new AssertionError("no file chooser opened");
    run(() -> {
      if (file == null) shown.cancelSelection();
      else {
        shown.setSelectedFile(file);
        shown.approveSelection();
      }
    });
    run(() -> {});
  }

  /** The text of the message dialog on show, or null; the dialog is closed. */
  protected static String message() {
    return get(() -> {
      for (Window window : Window.getWindows()) {
        JOptionPane pane = window.isShowing() && window instanceof JDialog ? find((JDialog) window, JOptionPane.class) : null;
        if (pane != null) {
          window.dispose();
          return pane.getMessage().toString();
        }
      }
      return null;
    });
  }

  private static <T> T find(Container container, Class<T> type) {
    for (Component component : container.getComponents()) {
      if (type.isInstance(component)) return type.cast(component);
      if (component instanceof Container) {
        T found = find((Container) component, type);
        if (found != null) return found;
      }
    }
    return null;
  }
}
