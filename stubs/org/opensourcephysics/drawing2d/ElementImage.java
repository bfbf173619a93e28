// Stand-in for the runtime library's image element (see README): an image stretched over its size.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;

public class ElementImage extends Element {
  private Image image;

  public void setImage(Image image) { this.image = image; }

  void draw(Graphics2D g, DrawingPanel2D panel) {
    if (image == null) return;
    int left = panel.toPixelX(x - sizeX / 2), top = panel.toPixelY(y + sizeY / 2);
    g.drawImage(image, left, top, panel.toPixelX(x + sizeX / 2) - left, panel.toPixelY(y - sizeY / 2) - top, null);
  }
}
