/*
 * Stand-in for the simulation runtime library's ControlFrame, written for this project from the
 * calls of rotatingTireView: a JFrame, or a panel when the control puts the window's content into
 * another program's frame.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.EjsControl;

/**
 * A frame: title, size "w,h", location "x,y", layout, visible, background and exit.
 */
public class ControlFrame extends ControlWindow {

  private JFrame frame;
  private Container content;

  protected void setControl(EjsControl control, String name) {
    super.setControl(control,name);
    if (control.isReplaced(name)) content = new JPanel(new BorderLayout());
    else content = (frame = new JFrame()).getContentPane();
  }

  public Object getObject() { return frame!=null ? frame : content; }

  protected void setValue(String property, Object value) {
    switch (property) {
      case "title": if (frame!=null) frame.setTitle(value.toString()); break;
      case "size":
        int[] size = toInts(value);
        if (frame!=null) frame.setSize(size[0],size[1]);
        else content.setPreferredSize(new Dimension(size[0],size[1]));
        break;
      case "location":
        int[] location = toInts(value);
        GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
        int screen = EjsControl.getDefaultScreen();
        Rectangle bounds = screen>=0 && screen<screens.length ? screens[screen].getDefaultConfiguration().getBounds() : new Rectangle();
        if (frame!=null) frame.setLocation(bounds.x+location[0],bounds.y+location[1]);
        break;
      case "layout": content.setLayout(toLayout(content,value)); break;
      case "visible": show(toBoolean(value)); break;
      case "background": content.setBackground(toColor(value)); break;
      case "exit": if (frame!=null) frame.setDefaultCloseOperation(toBoolean(value) ? JFrame.EXIT_ON_CLOSE : JFrame.HIDE_ON_CLOSE); break;
      default: break;
    }
  }

  /** A frame whose content was moved elsewhere, such as into an applet, stays hidden */
  protected void setWindowVisible(boolean visible) {
    if (frame!=null) frame.setVisible(visible && content.getParent()==frame.getLayeredPane());
  }

}
