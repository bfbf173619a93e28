/*
 * Exercises the save actions through the file chooser: each graph tab is painted into a GIF of the
 * tab's size, and the register that each sample appends to is written as a MATLAB script with a
 * data matrix and one vector per column. The tests step the paused model, save into a temporary
 * folder and read the file back.
 */
package evroLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The Private Files menu: the graphs as GIF files and the register as a MATLAB file. */
public class PrivateFilesTest extends LabTestSupport {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void saveOuterGraphWritesTheOuterTabAsAGif() throws Exception {
    assertGraphSaved(true);
  }

  @Test
  public void saveInnerGraphWritesTheInnerTabAsAGif() throws Exception {
    assertGraphSaved(false);
  }

  /**
   * SP = 5 over 40 steps (2 s) leaves a moving trace on both tabs.
   */
  private void assertGraphSaved(boolean outer) throws Exception {
    start();
    run(() -> model._view.SP.setDoubleValue(5));
    steps(40);
    File file = folder.newFile("graph.gif");
    clickAndChoose(outer ? model._view.SaveOuterGraph : model._view.SaveInnerGraph, file);
    BufferedImage image = ImageIO.read(file);
    JPanel tab = outer ? model._view.Outer : model._view.Inner;
    assertEquals(tab.getWidth(), image.getWidth());
    assertEquals(tab.getHeight(), image.getHeight());
    // the first trace of the tab's upper graph is drawn in its colour
    int colour = (outer ? model._view.xind : model._view.theta2).color.getRGB() & 0xFFFFFF;
    // GIF stores a limited palette, so each channel may differ by up to 7 levels; only the upper
    // half of the image is searched.
    boolean found = false;
    for (int x = 0; x < image.getWidth() && !found; x++)
      for (int y = 0; y < image.getHeight() / 2 && !found; y++) found = Math.abs((image.getRGB(x, y) & 0xFF) - (colour & 0xFF)) < 8
          && Math.abs((image.getRGB(x, y) >> 8 & 0xFF) - (colour >> 8 & 0xFF)) < 8 && Math.abs((image.getRGB(x, y) >> 16 & 0xFF) - (colour >> 16)) < 8;
    assertTrue("the trace is in the picture", found);
  }

  @Test
  public void saveRegisterWritesOneValueASampleForEachVector() throws Exception {
    start();
    steps(25);
    List<String> lines = saveRegister();
    // Each step appends one row, so 25 steps give 25 rows.
    assertEquals(25, samples(lines));
    for (String name : new String[] {"t", "x", "SPx", "theta", "Vm"}) assertTrue(name, lines.stream().anyMatch(line -> line.startsWith(name + " = data(:,")));
    // The last row sits just above "];"; its values are written with at most four decimals, hence
    // the 1e-4 tolerance.
    String[] last = lines.get(lines.indexOf("];") - 1).replace(";", "").split(" ");
    assertEquals(model.t, Double.parseDouble(last[0]), 1e-4);
    assertEquals(model.x, Double.parseDouble(last[1]), 1e-4);
    assertEquals(model.Vm, Double.parseDouble(last[4]), 1e-4);
  }

  @Test
  public void resetEmptiesTheRegisterAndCancelWritesNothing() throws Exception {
    start();
    steps(25);
    // Reset empties the register, so it saves with no rows and then holds only the samples after
    // it.
    click(model._view.Reset);
    assertEquals(0, samples(saveRegister()));
    steps(3);
    assertEquals(3, samples(saveRegister()));
    // register.m already exists from the saves above, so a cancelled save must leave the count
    // unchanged.
    File[] before = folder.getRoot().listFiles();
    clickAndChoose(model._view.SaveRegister, null);
    assertEquals(before.length, folder.getRoot().listFiles().length);
  }

  private List<String> saveRegister() throws Exception {
    File file = new File(folder.getRoot(), "register.m");
    clickAndChoose(model._view.SaveRegister, file);
    return Files.readAllLines(file.toPath());
  }

  private static int samples(List<String> lines) {
    // Counts the rows between the brackets: with "data = [" at index 1 and "];" at 27 there are
    // 25.
    return lines.indexOf("];") - lines.indexOf("data = [") - 1;
  }
}
