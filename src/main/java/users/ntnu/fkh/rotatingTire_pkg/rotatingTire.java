package users.ntnu.fkh.rotatingTire_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.RK4;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * rotatingTire simulation 
 */


public class rotatingTire extends Model {

  //------------------------------------------------------------------------------------------------
  // Variables declarations
  //------------------------------------------------------------------------------------------------

	public rotatingTireSimulation _simulation = null;
	public rotatingTireView _view = null;
	public rotatingTire _model = this;

	/**
	 * Help pages keyed by class name, each holding one entry per locale.
	 */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
	public static void _addHtmlPageInfo(String className,String localeCode,String url,String description) {
		Set<HtmlPageInfo> set = __htmlPagesMap.get(className);
		if (set==null) {
			set = new HashSet<HtmlPageInfo>(); 
			__htmlPagesMap.put(className,set);
		}
		LocaleItem locale = LocaleItem.getLocaleItem(localeCode);
		// An unknown locale code adds nothing, but the empty set for the class is still created.
		if (locale!=null) set.add(new HtmlPageInfo(locale,url,description));
	}
	public static HtmlPageInfo _getHtmlPageClassInfo(String className,LocaleItem locale) {
		Set<HtmlPageInfo> set = __htmlPagesMap.get(className);
		if (set==null) return null;
		HtmlPageInfo defaultValue = null;
		// An exact locale match returns at once; otherwise the default-locale entry seen during
		// the scan is returned, or null if neither exists.
		for (Iterator<HtmlPageInfo> it=set.iterator(); it.hasNext(); ) {
			HtmlPageInfo value = it.next();
			if (value.getLocaleItem().isDefaultItem()) defaultValue = value;
			if (value.getLocaleItem().equals(locale)) return value;
		}
		return defaultValue;
	}
	public HtmlPageInfo _getHtmlPageInfo(String className,LocaleItem locale) {
		return _getHtmlPageClassInfo(className,locale);
	}

	/** Returns the name of the EJS model this model is using */
	public static String _getEjsModel() { return "/users/ntnu/fkh/rotatingTire.ejs"; } 

	/** Returns the name of the directory of the EJS model this model is using */
	public static String _getModelDirectory() { return "users/ntnu/fkh/"; } 

	/** Returns the size of the applet of the EJS model this model is using */
	public static Dimension _getEjsAppletDimension() { return new Dimension(446,504); } 

	/** Returns the set of the resources of the EJS model this model is using */
	public static Set<String> _getEjsResources() { return new HashSet<String>(); }


	/** Performs common initialization (look and feel, search paths, library path) 
	 * @return always true  */
	public static boolean _common_initialization (String[] args) {
		// Process the arguments of a possible -_lookAndFeel flag
		// Note that the setLookAndFeel must be done in the thread that 
		// handles the GUI (the actualization thread)
		String look = null; boolean decorateWindows = true;
		if (args!=null) for (int i=0; i<args.length; i++) {
			// The flag takes the following argument as the look-and-feel class name, and the loop
			// skips over it; a flag with no argument after it is ignored.
			if (args[i].equals("-_lookAndFeel") && i+1<args.length) {
				look = args[i+1]; // and jump over the next (which is the name of the class)
				i++;
			}
			else if (args[i].equals("-_decorateWindows")) decorateWindows=true;
			else if (args[i].equals("-_doNotDecorateWindows")) decorateWindows=false;
		}
		// The look and feel is applied only when the flag was given; of the decoration flags, the
		// last one given wins.
		if (look!=null) OSPRuntime.setLookAndFeel(decorateWindows, look);

		ResourceLoader.addSearchPath("users/ntnu/fkh/");
		boolean alreadySet = false;
		try {
			// The mere presence of the osp_ejs property counts as running under EJS.
			if (System.getProperty("osp_ejs")!=null) {
				// We are executing under EJS
				Simulation.setPathToLibrary("D:/EJS_4.3.7/bin/config/");  // Sets it to the templates path
				alreadySet = true;
			}
		} catch (Exception exc) { alreadySet = false;}
		// A missing or non-numeric screen property makes parseInt throw; it is swallowed and the
		// default screen is kept.
		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } 
		catch(Exception exc) {}

		// The library path ends up set whether or not the EJS branch ran.
		if (!alreadySet) {
			Simulation.setPathToLibrary("D:/EJS_4.3.7/bin/config/");
		}
		return true;
	}
	  
	/** The main method */
	public static void main(String[] args) {
		if (!_common_initialization (args)) {
			// In launcher mode this returns instead of ending the whole VM.
			if (OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new rotatingTire(args);
	}

	/** Returns the Java panel correspoding to the given Frame element. The argument should be the main window (the simulation Frame) 
	 *  @param args an array containing the arguments of main
	 *  @return a JComponent with the proper drawingPanel, or null if the initialization fails
	 */
	public static JComponent getModelPane(String[] args,JFrame frame) { 
		if (!_common_initialization (args)) return null;
		rotatingTire newmodel = new rotatingTire ("drawingFrame",frame,null,null,args, true);
		return (JComponent) (newmodel._getView().getComponent("drawingFrame"));
	}



	/**
	 * Default constructor of the rotatingTire model
	 *
	 */
	public rotatingTire (){ this(null,null,null,null,null,false); }

	/**
	 * Default constructor of the rotatingTire model with arguments
	 */
	public rotatingTire (String[] args){ this(null,null,null,null,args,true); }

	/**
	 * Complete constructor of the rotatingTire model 
	 * 
	 * @param windowName String
	 * @param frame Frame
	 * @param callingURL URL
	 * @param applet LauncherApplet
	 * @param args String[]
	 * @param visibleOnLoad boolean
	 */
	public rotatingTire (String windowName,Frame frame,URL callingURL,LauncherApplet applet,String[] args,boolean visibleOnLoad){
		// Windows stay hidden while the simulation and view are built, and are released once the
		// arguments are processed.
		ControlWindow.setKeepHidden(true);
		// Sets the variables of the arguments
		__theArguments = args;
		__theApplet = applet;

		NumberFormat defaultFormat = NumberFormat.getInstance(); // The default value for Locale.getDefault()
		if (defaultFormat instanceof DecimalFormat) ((DecimalFormat) defaultFormat).getDecimalFormatSymbols().setDecimalSeparator('.');

		// The simulation constructor also assigns _simulation and _view and calls reset(), so the
		// model is reset before it returns.
		_simulation = new rotatingTireSimulation(this,windowName,frame,callingURL,visibleOnLoad);
		_view = (rotatingTireView)_simulation.getView();
		// Arguments are processed only after the view exists, so they can act on view elements.
		_simulation.processArguments(args);
		ControlWindow.setKeepHidden(false);

	}

	/** Returns the name of the EJS model this model is using */
	public String _getClassEjsModel() { return _getEjsModel(); } 

	/** Returns the directory of the EJS model */
	public String _getClassModelDirectory() { return _getModelDirectory(); } 

	/** Returns the set of the resources of the EJS model this model is using */
	public Set<String> _getClassEjsResources() { return _getEjsResources(); }


	/** Returns the View of this Model */
	public View _getView() { return _view;}

	/** Returns the Simulation of this Model */
	public Simulation _getSimulation() { return _simulation;}

	/** The preferred number of steps per display */
	public int _getPreferredStepsPerDisplay() { return 1; }


	/** 
	 * Resets the model. Sets all public variables to their default values as described in Variable Declaration.
	 *
	 * @method reset
	 */
	public void _resetModel(){

		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		range=2; // range of the plot
		// With range=2 the bounds are ±1 on every axis.
		xmin=-range/2.0; xmax=range/2.0; ymin=-range/2; ymax=range/2.0; zmin=-range/2; zmax=range/2; t=0; dt=0.05;
		// size = 2/30 ≈ 0.0667, so r below is 5*size ≈ 0.333.
		size=range/30.0; stroke=2.0;
		x=0; y=0; z=0; vx=5.0; vy=0; vz=0.0; // position and velocity
		c=0.0; w=Math.PI*2.0/3.0; // rotation angle and angular velocity
		// d takes xmax, which is 1 here.
		d=xmax;
		c2=.0; w2=.2*Math.PI; // second rotation angle and angular velocity
		r=5*size;
		show=true; v=3.0; mg=1.0; tau=2.0; // showing force vectors or not, magnitudes
		sign=1.0;
		csign=true;
		shows=false;


		// Each reset builds a new ODE object, whose constructor replaces the "Evol Page" entry in
		// _privateOdesList. This must follow the assignments to c, c2 and t, because the
		// constructor copies them into the solver state.
		_ODEi_evolution1 = new _ODE_evolution1();
	}

	/** Initializes all the solvers
	 *
	 * @method initialize
	 */
	public void _initializeSolvers(){ for(EJSODE current : _privateOdesList.values()) current.initializeSolver(); }
	public void _initializeModel(){ 

		__shouldBreak = false;
		_initializeSolvers();
	}



	/** Reset all solvers
	 * @method resetSolver
	 */
	public void _automaticResetSolvers() { 
		// Automatic reset requests a plain reinitialize on the next step.
		_ODEi_evolution1.automaticResetSolver();
	}

	public void _resetSolvers() { 
		// User reset requests userReinitialize, which the next step gives precedence over an
		// automatic reset.
		_ODEi_evolution1.resetSolver();
	}


	/** Steps the model: steps the solvers
	 *
	 * @method step
	 */
	public void _stepModel(){ 

		__shouldBreak=false;
		// Time advances only while the evolution page is enabled.
		if (_isEnabled_evolution1) _ODEi_evolution1.step();
	}

	/** Updates the simulation. All relations between all variables are set inside this method.
	 *
	 * @method evaluate
	 */
	public void _updateModel(){ 

		__shouldBreak=false;

		if (_isEnabled_constraints1) _constraints1();
		if(__shouldBreak) return; 
	}

	/**
	 * Calls the garbage man
	 *
	 */
	public void _freeMemory() {

		// Until _resetModel creates a new ODE, the solver must not be stepped or reset.
		_ODEi_evolution1 = null;
		System.gc();
	}

	// ------------------------------
	// Solvers support
	// ------------------------------
	protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();
	/**
	 * An unknown name gives null, and a null name's exception is caught and also gives null.
	 */
	public EJSODE _getODE(String name) {
		try {
			return _privateOdesList.get(name);
		} catch (Exception e) { return null; }
	}

	public ODEInterpolatorEventSolver _getEventSolver(String name) {
		try {
			// An unknown name makes the lookup null; the resulting exception is caught and null is
			// returned.
			return _privateOdesList.get(name).getEventSolver();
		} catch (Exception e) { return null; }
	}

	/**
	 * Any failure, including an unknown name, is reported as a missing ODE.
	 */
	public void _setSolverClass(String name,Class<?> solver) {
		try {
			_privateOdesList.get(name).setSolverClass(solver);
		} catch (Exception e) {
			System.err.println("There is no ODE with this name "+name);
		}
	}

	/**
	 * Returns the resolved class name, or null for a null solver name or an unknown ODE.
	 */
	public String _setSolverClass(String name,String solver) {
		if (solver==null) {
			System.err.println("Null solver class name!");
			return null;
		}
		try {
			return _privateOdesList.get(name).setSolverClass(solver);
		} catch (Exception e) {
			System.err.println("There is no ODE with this name "+name);
		}
		return null;
	}

	//------------------------------------------------------------------------------------------------
	//Public Variables
	//------------------------------------------------------------------------------------------------

	// Public Variables 
	/** Range of the plot  */
	public double range=2;  // range of the plot
	/** Edge of the plot on the X axis  */
	public double xmin=-range/2.0; 
	/** Edge of the plot on the X axis  */
	public double xmax=range/2.0; 
	/** Edge of the plot on the Y axis  */
	public double ymin=-range/2.0; 
	/** Edge of the plot on the Y axis  */
	public double ymax=range/2.0; 
	/** Edge of the plot on the Z axis  */
	public double zmin=-range/2.0; 
	/** Edge of the plot on the Z axis  */
	public double zmax=range/2.0; 
	/** Current simulation time  */
	public double t=0; /**  Current simulation time increment @see dt */
	public double dt=0.05; 
	/** Graphing variable, size of the string end  */
	public double size=range/30.0;
	/** Graphing variable, thickness of string  */
	public double stroke=2.0; 
	/** Position of the string end  */
	public double x=0; /** Position of the string end @see x */
	public double y=0; /** Position of the string end @see x */
	public double z=0; /** Position in z direction @see x */
	/** Velocity  */
	public double vx=5.0; /** Velocity @see vx */
	public double vy=0.0; /** Velocity @see vx */
	public double vz=0.0; /** Velocity @see vx */
	/** Rotation angle  */
	public double c=0.0;
	/** Angular velocity  */
	public double w=2.0*Math.PI/(3.0);
	/** Helper variable, initially the right edge of the plot  */
	public double d=xmax;
	/** Second rotation angle  */
	public double c2=0.0;
	/** Angular velocity of the second rotation  */
	public double w2=.2*Math.PI;
	/** Radius of trajectoy (maybe not radius but makes the motion looks better)  */
	public double r=5*size; 
	/** Shows the forcevectors or not  */
	public boolean show=true; 
	/** Helper variable to manipulate v  */
	public double v=3.0;
	/** Helper variable to manipulate m  */
	public double mg=1.0;
	/** Helper variable to manipulate the size of the torque arrow  */
	public double tau=2.0;
	/** Helper variable to change direction of rotation  */
	public double sign=1.0;
	/** Helper to change the sign of sign  */
	public boolean csign=true;
	/** Shows the string or not  */
	public boolean shows=false;


	//------------------------------------------------------------------------------------------------
	//Disabled Pages
	//------------------------------------------------------------------------------------------------
	/* data that keep track of disabled pages */
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;
	private _ODE_evolution1 _ODEi_evolution1;

	static {
		__translatorUtil = new TranslatorUtil();
	}

	/** Sets a Page and its children enabled state 
	@param pageName: the name of the page
	@param enable: the enable state
	 **/
	public void _setPageEnabled(String pageName, boolean enable){
		boolean found=false;
		// Page names must match exactly. Toggling the evolution page forces a solver reinitialize
		// on the next step.
		if("Evol Page".equals(pageName)){
			found=true;
			_isEnabled_evolution1 = enable; 
			_automaticResetSolvers();
		}
		if("FixRel Page".equals(pageName)){
			found=true;
			_isEnabled_constraints1 = enable; 
		}

		// An unmatched name only prints a warning; no state changes.
		if(!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);

	}

	//------------------------------------------------------------------------------------------------
	//ODE private class
	//------------------------------------------------------------------------------------------------
	/**
	 * This class defines the variables and methods needed by the solver
	 */


	private class _ODE_evolution1 implements EJSODE{

		private ODESolverInterpolator __solver = null;
		private ODEInterpolatorEventSolver __eventSolver = null;
		private Class<?> __solverClass = null;
		private double[] __state = null;
		private boolean __ignoreErrors = false;
		private boolean __mustInitialize=true;
		private boolean __isEnabled=true;
		private boolean __mustUserReinitialize = false;
		private boolean __mustReinitialize=true;


		_ODE_evolution1 () { 
			// RK4 is the solver until setSolverClass is called.
			__solverClass = RK4.class;
			__instantiateSolver(); 
			// Registers under the evolution page name that _getODE, _setSolverClass and
			// _setPageEnabled use.
			_privateOdesList.put("Evol Page",this);
		}

		public ODEInterpolatorEventSolver getEventSolver () { return __eventSolver; }

		public void setSolverClass (Class<?> solClass) { 
			__solverClass=solClass;
			__instantiateSolver();
		}
		public String setSolverClass (String sol) {
			String className;
			String prefix = "org.opensourcephysics.numerics.";
			// Matching is case-insensitive on substrings and the first rule that matches wins, so
			// "euler" is tested before the others. For example "Dopri 8(5,3)" gives Dopri853 and
			// "Runge-Kutta" gives RK4.
			sol = sol.trim().toLowerCase();
			if (sol.indexOf("euler")>=0) {
				if (sol.indexOf("rich")>=0) className = prefix+"rk.EulerRichardson";
				else className = prefix+"rk.Euler";
			}
			else if (sol.indexOf("verlet")>=0) className = prefix+"symplectic.VelocityVerlet";
			else if (sol.indexOf("runge")>=0) className = prefix+"rk.RK4";
			else if (sol.indexOf("rk4")>=0) className = prefix+"rk.RK4";
			else if (sol.indexOf("boga")>=0) className = prefix+"rk.BogackiShampine23";
			else if (sol.indexOf("cash")>=0) className = prefix+"rk.CashKarp45";
			else if (sol.indexOf("fehl")>=0) {
				if (sol.indexOf("7")>=0) className = prefix+"rk.Fehlberg78";
				else className = prefix+"rk.Fehlberg8";
			}
			else if (sol.indexOf("dorm")>=0 || sol.indexOf("dopri")>=0) {
				if (sol.indexOf("8")>=0) className = prefix+"rk.Dopri853";
				else className = prefix+"rk.Dopri5";
			}
			else if (sol.indexOf("radau")>=0) className = prefix+"rk.Radau5";
			else if (sol.indexOf("qss")>=0) className = prefix+"qss.Qss3";
			else {
				System.err.println("There is no solver with this name "+sol);
				// An unmatched name leaves the current solver unchanged.
				return null;
			}
			try {
				// If the class cannot be loaded the error is printed, the solver stays as it was,
				// and the name is still returned.
				setSolverClass (Class.forName(className));
			} catch (Exception exc)  {
				exc.printStackTrace();
			}
			return className;
		}

		private void __instantiateSolver() {
			// State order is c, c2, t; getRate and the read-back after each step rely on this
			// order.
			__state = new double[3];
			// The fresh array starts at zero, so any nonzero model value flags a reinitialize.
			__pushState();

			try {
				// The solver class must declare a constructor that takes a single ODE.
				Class<?>[] constructorParamClasses = {ODE.class}; // Do not change
				Object[] actualconstructorParams = {this};
				java.lang.reflect.Constructor<?> cons = __solverClass.getDeclaredConstructor(constructorParamClasses);
				__solver = (ODESolverInterpolator) cons.newInstance(actualconstructorParams);

			} catch (Exception exc)  {
				exc.printStackTrace();
			}

			// A new solver means a new event solver, and a full initialize before the next step.
			__eventSolver = new ODEInterpolatorEventSolver (__solver);
			__mustInitialize = true;
		}

		public void setEnabled (boolean _enable) { __isEnabled = _enable; }

		public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }

		public double getInternalStepSize() { return __eventSolver.getSolver().getInternalStepSize(); }

		public boolean isAccelerationIndependentOfVelocity() { return false; }

		public void initializeSolver() {
			// State is pushed first so the solver starts from the current model values.
			__pushState(); // to register any newly changed values
			__eventSolver.removeAllEvents ();
			// dt is the initial step size.
			__eventSolver.initialize (rotatingTire.this.dt);
			__eventSolver.setBestInterpolation(false);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setEstimateFirstStep(false);
			__eventSolver.setEnableExceptions(false);
			__eventSolver.setTolerances(1E-5,1E-5);
			__mustReinitialize = true;
			__mustInitialize=false;
		}

		private void __pushState() {
			int index=0;
			// Any outside change to c, c2 or t since the last push, such as from a reset or a user
			// edit, forces a reinitialize.
			if (__state[index]!=rotatingTire.this.c) __mustReinitialize=true;
			__state[index++] = rotatingTire.this.c;
			if (__state[index]!=rotatingTire.this.c2) __mustReinitialize=true;
			__state[index++] = rotatingTire.this.c2;
			if (__state[index]!=rotatingTire.this.t) __mustReinitialize=true;
			__state[index++] = rotatingTire.this.t;


		}

		public void resetSolver() { __mustUserReinitialize = true; }
		public void automaticResetSolver() { __mustReinitialize = true; }

		private void __errorAction ()  {
			if (__ignoreErrors) return;
			System.err.println(__eventSolver.getErrorMessage ());
			int response = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),
					Simulation.getEjsString("ODEError.Continue"),
					Simulation.getEjsString("Error"),JOptionPane.YES_NO_CANCEL_OPTION);
			// YES ignores all later errors, CANCEL pauses, and NO carries on and asks again at the
			// next error.
			if (response == JOptionPane.YES_OPTION) __ignoreErrors = true;
			else if (response == JOptionPane.CANCEL_OPTION) rotatingTire.this._pause();
			__mustReinitialize = true;
		}


		public double step()  { return __privateStep (false); }

		public double solverStep()  { return __privateStep (true); }

		private double __privateStep(boolean single) {
			if (!__isEnabled) return 0;
			// With dt of zero nothing advances and 0 is returned.
			if (rotatingTire.this.dt==0) return 0;
			if (__mustInitialize) initializeSolver();
			// Re-applied on every step so that changes to dt take effect at once.
			__eventSolver.setStepSize (rotatingTire.this.dt);
			__eventSolver.setInternalStepSize (rotatingTire.this.dt);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setTolerances(1E-5,1E-5);
			__pushState();

			if (__mustUserReinitialize) {
				// A user reinitialize also clears any pending automatic one.
				__eventSolver.userReinitialize ();
				__mustUserReinitialize=false;
				__mustReinitialize=false;
				if (__eventSolver.getErrorCode()!=0) __errorAction();
			}
			else if (__mustReinitialize) {
				__eventSolver.reinitialize ();
				__mustReinitialize=false;
				if (__eventSolver.getErrorCode()!=0) __errorAction();
			}

			double stepTaken;
			// A single step takes one internal solver step; otherwise the step covers a full dt.
			if (single) stepTaken = __eventSolver.maxStep();
			else stepTaken = __eventSolver.step ();

			//reading...
			int index=0;
			// Copies the solver results back into the model fields, in state order.
			rotatingTire.this.c = __state[index++];
			rotatingTire.this.c2 = __state[index++];
			rotatingTire.this.t = __state[index++];

			if (__eventSolver.getErrorCode()!=0) __errorAction();
			return stepTaken;
		}

		public double[] getState()  { return __state; }

		public void getRate (double [] _state, double [] _rate) {

			_rate[_rate.length-1] = 0;
			int index = 0;
			// Rates are constant, so the angles grow linearly. w=2π/3 gives one turn every 3 time
			// units, about 0.105 rad per 0.05 step; w2=0.2π gives one turn every 10. A sign of -1
			// reverses both.
			_rate[index++] = w * sign; /** Time derivative */
			_rate[index++] = w2*sign; /** Time derivative */
			_rate[index++] = 1; /** Time derivative */

		}

	}


	//------------------------------------------------------------------------------------------------
	//Fixed Relations
	//------------------------------------------------------------------------------------------------
	public void _constraints1(){

		// The end moves on a circle of radius r in the xy plane, measured from the y axis: c2=0
		// gives (0, r). z is never changed here.
		y=r*Math.cos(c2);
		x=r*Math.sin(c2);

	}


	//------------------------------------------------------------------------------------------------
	//Public methods for drawing
	//------------------------------------------------------------------------------------------------
	
	public double _method_for_cylinder3D2_sizeX() {
		// Cross-section of about 0.0133 for the default size.
		return size/5.;
	}
	public double _method_for_cylinder3D2_sizeY() {
		return size/5.;
	}
	public double _method_for_cylinder3D2_sizeZ() {
		// Length is the diameter 2r, about 0.667.
		return  r*2;
	} 
	public String _method_for_cylinder3D2_transformation() {
		// c2 is negated, so the drawn rotation about z is opposite in sign to c2.
		return "x:90d & y:"+(c)+" & z:"+(-c2);
	}

	public String _method_for_cylinder3D_transformation() {
		return "x:90d & y:"+(c)+" & z:"+(-c2);
	}

	public String _method_for_cylinder3D3_transformation() {
		return "x:90d & y:"+(c)+" & z:"+(-c2);
	}

	public double _method_for_arrow3DV_sizeX() {
		// The V arrow points back along the position, scaled by v and sign: at c2=0 it is (0,
		// -1.0, 0) with the defaults.
		return -x*v*sign;
	}
	public double _method_for_arrow3DV_sizeY() {
		return -y*v*sign;
	}

	public double _method_for_arrow3DV_sizeZ() {
		return -z*v*sign;
	}

	public double _method_for_arrow3DMG_sizeZ() {
		// Gravity arrow of length mg pointing down the z axis.
		return -mg;
	}

	public double _method_for_text3D_z() {
		// Puts the label just past the tip of the mg arrow.
		return z-mg-size;
	}

	public double _method_for_arrow3Dtau_sizeX() {
		// (-y, x)*tau is perpendicular to the position in the xy plane: at (0, r) it is about
		// (-0.667, 0).
		return -y*tau;
	}

	public double _method_for_arrow3Dtau_sizeY() {
		return x*tau;
	}

	public double _method_for_text3D2tau_x() {
		// The torque label sits at the tip of the torque arrow.
		return x-y*tau;
	}

	public double _method_for_text3D2tau_y() {
		return y+x*tau;
	}

	public double _method_for_text3D2tau_z() {
		return z+size;
	}

	public double _method_for_text3DL_x() {
		// The L label sits at the tip of the V arrow.
		return x-x*v*sign;
	}

	public double _method_for_text3DL_y() {
		return y-y*v*sign;
	}

	public double _method_for_text3DL_z() {
		return z-z*v*sign+size;
	}
	
	public void _method_for_playPauseButton_actionOn() {
		_play();
	}

	public void _method_for_playPauseButton_actionOff() {
		_pause();
	}

	public void _method_for_resetButton_action() {
		_reset();
	}

	public void _method_for_checkBox2_action() {
		// A checked box gives sign 1, an unchecked one gives -1.
		if (csign)
			sign=1.0;
		else 
			sign=-1;
	}


}
