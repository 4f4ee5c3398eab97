/*
 * Stand-in for the simulation runtime library's EjsControl, written for this project from the
 * calls of rotatingTireView and the elements: variables, elements with bound properties, targets
 * with actions called by reflection, and listeners.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;

/**
 * Holds the variables and the elements of a view, and runs their actions.
 */
public abstract class EjsControl implements View {

  private static int defaultScreen = -1;

  private final Simulation simulation;
  private final String replaceName;
  private final Frame replaceOwnerFrame;
  private final Map<String,Object> variables = new HashMap<String,Object>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
  private final Map<String,Object> targets = new HashMap<String,Object>();
  private final Map<String,List<String>> listeners = new HashMap<String,List<String>>();
  private boolean updateSimulation = true;

  /**
   * @param simulation the simulation of the view
   * @param replaceName the window whose content goes into a panel for the owner frame
   * @param replaceOwnerFrame the frame that takes that content, or null for none
   */
  public EjsControl(Simulation simulation, String replaceName, Frame replaceOwnerFrame) {
    this.simulation = simulation;
    this.replaceName = replaceName;
    this.replaceOwnerFrame = replaceOwnerFrame;
  }

  /** Sets the screen that windows open on */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  /** Returns the screen that windows open on, or -1 for the default one */
  public static int getDefaultScreen() { return defaultScreen; }

  /** Whether the window of that name goes into a panel for the owner frame */
  public boolean isReplaced(String name) { return replaceOwnerFrame!=null && name.equals(replaceName); }

  /** Sets the code base of the user's files: ResourceLoader finds the images on its own paths */
  public void setUserCodebase(URL codebase) { }

  /** Whether update() updates the whole simulation or only refreshes the view */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** Sets a variable */
  public void setValue(String name, double value) { variables.put(name,value); }

  /** Sets a variable */
  public void setValue(String name, boolean value) { variables.put(name,value); }

  /** Returns a numeric variable */
  public double getDouble(String name) { return ((Number) variables.get(name)).doubleValue(); }

  /** Returns a boolean variable */
  public boolean getBoolean(String name) { return (Boolean) variables.get(name); }

  /** Adds an element under that name and returns it */
  public ControlElement addElement(ControlElement element, String name) {
    elements.put(name,element);
    element.setControl(this,name);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) {
    Object object = elements.get(name).getObject();
    return object instanceof Component ? (Component) object : null;
  }

  /** Names an object on which actions can be called */
  public void addTarget(String name, Object target) { targets.put(name,target); }

  /** Adds an action that runs when a control element changes the variable */
  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, key -> new ArrayList<String>()).add(action);
  }

  /** Copies a view value into the model */
  public void apply(String name) { read(name); }

  /** Updates the simulation, or only refreshes the view while simulation updates are off */
  public void update() {
    if (updateSimulation) simulation.update();
    else refresh();
  }

  public void refresh() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  /** Nothing to restore here: bound properties are read again at each refresh */
  public void reset() { }

  /** Nothing to initialize here: bound properties are read again at each refresh */
  public void initialize() { }

  /** Adds the elements' entries to the menu of the view: this stand-in has no such menu */
  public void addElementsMenuEntries() { }

  boolean isVariable(String name) { return variables.containsKey(name); }

  /** Returns a variable, or the result of a %call% */
  Object valueOf(String binding) {
    if (binding.startsWith("%")) return invoke(binding.substring(1,binding.length()-1));
    return variables.get(binding);
  }

  /** A control element changes a variable: the variable is blocked and set, then its listeners run */
  void changeVariable(String name, Object value) {
    blockVariable(name);
    variables.put(name,value);
    for (String action : listeners.getOrDefault(name,new ArrayList<String>())) invoke(action);
  }

  /**
   * Calls an action such as "target.method()" or "method(\"argument\")": on the named target, or
   * with none on this control, else on the simulation. Returns what the method returns.
   */
  Object invoke(String action) {
    if (action==null) return null;
    int open = action.indexOf('('), dot = action.lastIndexOf('.',open);
    String method = action.substring(dot+1,open).trim();
    String argument = action.substring(open+1,action.lastIndexOf(')')).trim();
    List<Object> candidates = dot>=0 ? Arrays.asList(targets.get(action.substring(0,dot).trim())) : Arrays.asList(this,simulation);
    for (Object target : candidates) {
      try {
        if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
        Method withArgument = target.getClass().getMethod(method,String.class);
        return withArgument.invoke(target,argument.substring(1,argument.length()-1));
      }
      catch (NoSuchMethodException exc) { }
      catch (Exception exc) { exc.printStackTrace(); return null; }
    }
    System.err.println("Action not found: "+action);
    return null;
  }

}
