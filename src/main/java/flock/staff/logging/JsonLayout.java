/*
 * Adapts Logback's Layout to functions in the flock.staff.logging.json-layout namespace. Loading
 * the class loads that namespace, and each method then looks up the var named by a dash plus the
 * method name and invokes its value with this as the first argument. The lookup happens on every
 * call, so rebinding a var changes existing instances too. Methods from ContextAwareBase fall back
 * to the superclass when their var is unbound, while the Layout methods and setPretty throw
 * UnsupportedOperationException. The constructor takes per-instance state from -init.
 */
package flock.staff.logging;

import ch.qos.logback.core.Context;
import ch.qos.logback.core.Layout;
import ch.qos.logback.core.spi.ContextAwareBase;
import ch.qos.logback.core.status.Status;
import ch.qos.logback.core.status.StatusManager;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * A Logback Layout whose methods delegate to the functions in the
 * flock.staff.logging.json-layout namespace.
 *
 */
public class JsonLayout extends ContextAwareBase implements Layout {
	/**
	 * internPrivate finds or creates each var at class initialization, before the namespace loads;
	 * a var only counts as present once it has a root or thread binding, which is what every
	 * isBound check tests.
	 */
	private static final Var     initVar                     = Var.internPrivate("flock.staff.logging.json-layout", "-init"                     );
	private static final Var     mainVar                     = Var.internPrivate("flock.staff.logging.json-layout", "-main"                     );
	private static final Var     stopVar                     = Var.internPrivate("flock.staff.logging.json-layout", "-stop"                     );
	private static final Var     getFileHeaderVar            = Var.internPrivate("flock.staff.logging.json-layout", "-getFileHeader"            );
	private static final Var     getStatusManagerVar         = Var.internPrivate("flock.staff.logging.json-layout", "-getStatusManager"         );
	private static final Var     getPresentationFooterVar    = Var.internPrivate("flock.staff.logging.json-layout", "-getPresentationFooter"    );
	private static final Var     setContextVar               = Var.internPrivate("flock.staff.logging.json-layout", "-setContext"               );
	private static final Var     toStringVar                 = Var.internPrivate("flock.staff.logging.json-layout", "-toString"                 );
	private static final Var     getContentTypeVar           = Var.internPrivate("flock.staff.logging.json-layout", "-getContentType"           );
	private static final Var     setPrettyVar                = Var.internPrivate("flock.staff.logging.json-layout", "-setPretty"                );
	private static final Var     isStartedVar                = Var.internPrivate("flock.staff.logging.json-layout", "-isStarted"                );
	private static final Var     startVar                    = Var.internPrivate("flock.staff.logging.json-layout", "-start"                    );
	private static final Var     getFileFooterVar            = Var.internPrivate("flock.staff.logging.json-layout", "-getFileFooter"            );
	private static final Var     getPresentationHeaderVar    = Var.internPrivate("flock.staff.logging.json-layout", "-getPresentationHeader"    );
	private static final Var     addInfoVar                  = Var.internPrivate("flock.staff.logging.json-layout", "-addInfo"                  );
	private static final Var     getContextVar               = Var.internPrivate("flock.staff.logging.json-layout", "-getContext"               );
	private static final Var     doLayoutVar                 = Var.internPrivate("flock.staff.logging.json-layout", "-doLayout"                 );
	private static final Var     getDeclaredOriginVar        = Var.internPrivate("flock.staff.logging.json-layout", "-getDeclaredOrigin"        );
	private static final Var     cloneVar                    = Var.internPrivate("flock.staff.logging.json-layout", "-clone"                    );
	private static final Var     addStatusVar                = Var.internPrivate("flock.staff.logging.json-layout", "-addStatus"                );
	private static final Var     hashCodeVar                 = Var.internPrivate("flock.staff.logging.json-layout", "-hashCode"                 );
	private static final Var     addErrorVar                 = Var.internPrivate("flock.staff.logging.json-layout", "-addError"                 );
	private static final Var     equalsVar                   = Var.internPrivate("flock.staff.logging.json-layout", "-equals"                   );
	private static final Var     addWarnVar                  = Var.internPrivate("flock.staff.logging.json-layout", "-addWarn"                  );
	/**
	 * Names with type suffixes target a single overload and take priority over the plain name, so
	 * a function bound to the plain -addInfo may be called with either one or two arguments after
	 * this.
	 */
	private static final Var     addInfoStringVar            = Var.internPrivate("flock.staff.logging.json-layout", "-addInfo-String"           );
	private static final Var     addInfoStringThrowableVar   = Var.internPrivate("flock.staff.logging.json-layout", "-addInfo-String-Throwable"  );
	private static final Var     addErrorStringThrowableVar  = Var.internPrivate("flock.staff.logging.json-layout", "-addError-String-Throwable");
	private static final Var     addErrorStringVar           = Var.internPrivate("flock.staff.logging.json-layout", "-addError-String"          );
	private static final Var     addWarnStringVar            = Var.internPrivate("flock.staff.logging.json-layout", "-addWarn-String"           );
	private static final Var     addWarnStringThrowableVar   = Var.internPrivate("flock.staff.logging.json-layout", "-addWarn-String-Throwable" );

	/**
	 * Holds element 1 of the -init result; being public and final, the namespace's functions can
	 * read it from the instance passed to them.
	 */
	public         final Object  state;

	static {
		try {
			// Loads json_layout relative to this class, running the namespace code that binds the
			// vars above; this happens once, before any constructor runs.
			Util.loadWithClass("/flock/staff/logging/json_layout", JsonLayout.class);
		} catch(Exception e) {
			// rethrow unchecked: the compiled class declares no checked exception here
			throw Util.sneakyThrow(e);
		}
	}

	public JsonLayout() {
		super();
		// -init is required: without it no instance can be created.
		final Object initFn = initVar.isBound() ? initVar.get() : null;
		if(null == initFn) throw new UnsupportedOperationException("flock.staff.logging.json-layout/-init not defined");
		// -init is called with no arguments and its result must be indexable by RT.nth; if it
		// returns [x s], x is read and dropped and s becomes state.
		final Object result = ((IFn)initFn).invoke();
		RT.nth(result, 0); // ignore this value
		this.state = RT.nth(result, 1);
	}

	@Override
	public void addError(final java.lang.String message, final java.lang.Throwable throwable) {
		// Three-level fallback: -addError-String-Throwable, then -addError with both arguments,
		// then ContextAwareBase. With only -addError bound, addError("x", t) calls it as (f this
		// "x" t).
		final Object fn = addErrorStringThrowableVar.isBound() ? addErrorStringThrowableVar.get() : null;
		if(null == fn) {
			final Object fn2 = addErrorVar.isBound() ? addErrorVar.get() : null;
			if(null == fn2) {
                super.addError(message, throwable);
            }
			else {
                ((IFn) fn2).invoke(this, message, throwable);
            }
		}
		else {
            ((IFn) fn).invoke(this, message, throwable);
        }
	}
	@Override
	public void addWarn(final java.lang.String message) {
		// The one-argument overload shares the -addWarn fallback with the two-argument overload,
		// so a function bound there must accept both arities.
		final Object fn = addWarnStringVar.isBound() ? addWarnStringVar.get() : null;
		if(null == fn) {
			final Object fn2 = addWarnVar.isBound() ? addWarnVar.get() : null;
			if(null == fn2) {
                super.addWarn(message);
            }
			else {
                ((IFn) fn2).invoke(this, message);
            }
		}
		else {
            ((IFn) fn).invoke(this, message);
        }
	}
	@Override
	public void addInfo(final java.lang.String message) {
		final Object fn = addInfoStringVar.isBound() ? addInfoStringVar.get() : null;
		if(null == fn) {
			final Object fn2 = addInfoVar.isBound() ? addInfoVar.get() : null;
			if(null == fn2) {
                super.addInfo(message);
            }
			else {
                ((IFn) fn2).invoke(this, message);
            }
		}
		else {
            ((IFn) fn).invoke(this, message);
        }
	}
	@Override
	public void addError(final java.lang.String message) {
		final Object fn = addErrorStringVar.isBound() ? addErrorStringVar.get() : null;
		if(null == fn) {
			final Object fn2 = addErrorVar.isBound() ? addErrorVar.get() : null;
			if(null == fn2) {
                super.addError(message);
            }
			else {
                ((IFn) fn2).invoke(this, message);
            }
		}
		else {
            ((IFn) fn).invoke(this, message);
        }
	}
	@Override
	public void addStatus(final Status status) {
		// No overload-specific var exists for addStatus, so an unbound -addStatus goes straight to
		// the superclass.
		final Object fn = addStatusVar.isBound() ? addStatusVar.get() : null;
		if(null == fn) {
            super.addStatus(status);
        }
		else {
            ((IFn) fn).invoke(this, status);
        }
	}
	@Override
	public int hashCode() {
		final Object fn = hashCodeVar.isBound() ? hashCodeVar.get() : null;
		// The function must return a Number; intValue narrows it, so a long hash keeps only its
		// low 32 bits.
		return null == fn ? super.hashCode() : ((Number) ((IFn)fn).invoke(this)).intValue();
	}
	@Override
	public void addWarn(final java.lang.String message, final java.lang.Throwable throwable) {
		final Object fn = addWarnStringThrowableVar.isBound() ? addWarnStringThrowableVar.get() : null;
		if(null == fn) {
			final Object fn2 = addWarnVar.isBound() ? addWarnVar.get() : null;
			if(null == fn2) {
                super.addWarn(message, throwable);
            }
			else {
                ((IFn) fn2).invoke(this, message, throwable);
            }
		}
		else {
            ((IFn) fn).invoke(this, message, throwable);
        }
	}
	@Override
	public StatusManager getStatusManager() {
		final Object fn = getStatusManagerVar.isBound() ? getStatusManagerVar.get() : null;
		// A returned nil passes through as null; a value of any other type than StatusManager
		// throws ClassCastException.
		return null == fn ? super.getStatusManager() : (StatusManager)((IFn)fn).invoke(this);
	}
	@Override
	public Object getDeclaredOrigin() {
		final Object fn = getDeclaredOriginVar.isBound() ? getDeclaredOriginVar.get() : null;
		return null == fn ? super.getDeclaredOrigin() : ((IFn)fn).invoke(this);
	}
	@Override
	public java.lang.Object clone() {
		final Object fn = cloneVar.isBound() ? cloneVar.get() : null;
		// Only this superclass path can raise CloneNotSupportedException; with -clone bound its
		// result is returned as is, whatever its type.
		if(null == fn) {
			try {
				return super.clone();
			} catch(CloneNotSupportedException e) {
				// rethrow unchecked, keeping the declared signature
				throw Util.sneakyThrow(e);
			}
		}
		return ((IFn)fn).invoke(this);
	}
	@Override
	public boolean equals(final java.lang.Object other) {
		final Object fn = equalsVar.isBound() ? equalsVar.get() : null;
		// The function must return a Boolean: nil makes booleanValue throw NullPointerException
		// and another type fails the cast.
		return null == fn ? super.equals(other) : ((Boolean)((IFn)fn).invoke(this, other)).booleanValue();
	}
	@Override
	public void setContext(final Context context) {
		// A bound -setContext replaces the superclass call entirely, so if -getContext stays
		// unbound, getContext returns whatever the superclass last stored, not this context.
		final Object fn = setContextVar.isBound() ? setContextVar.get() : null;
		if(null == fn) {
            super.setContext(context);
        }
		else {
            ((IFn) fn).invoke(this, context);
        }
	}
	@Override
	public Context getContext() {
		final Object fn = getContextVar.isBound() ? getContextVar.get() : null;
		return null == fn ? super.getContext() : (Context)((IFn)fn).invoke(this);
	}
	@Override
	public java.lang.String toString() {
		final Object fn = toStringVar.isBound() ? toStringVar.get() : null;
		return null == fn ? super.toString() : (java.lang.String)((IFn)fn).invoke(this);
	}
	@Override
	public void addInfo(final java.lang.String message, final java.lang.Throwable throwable) {
		final Object fn = addInfoStringThrowableVar.isBound() ? addInfoStringThrowableVar.get() : null;
		if(null == fn) {
			final Object fn2 = addInfoVar.isBound() ? addInfoVar.get() : null;
			if(null == fn2) {
                super.addInfo(message, throwable);
            }
			else {
                ((IFn) fn2).invoke(this, message, throwable);
            }
		}
		else {
            ((IFn) fn).invoke(this, message, throwable);
        }
	}
	@Override
	public java.lang.String getPresentationFooter() {
		final Object fn = getPresentationFooterVar.isBound() ? getPresentationFooterVar.get() : null;
		// The Layout methods have no superclass implementation to fall back on, so an unbound var
		// is an error here rather than a default.
		if(null == fn) throw new UnsupportedOperationException("getPresentationFooter (flock.staff.logging.json-layout/-getPresentationFooter not defined?)");
		return ((java.lang.String)((IFn)fn).invoke(this));
	}
	@Override
	public java.lang.String getFileFooter() {
		final Object fn = getFileFooterVar.isBound() ? getFileFooterVar.get() : null;
		if(null == fn) throw new UnsupportedOperationException("getFileFooter (flock.staff.logging.json-layout/-getFileFooter not defined?)");
		return ((java.lang.String)((IFn)fn).invoke(this));
	}
	@Override
	public java.lang.String doLayout(final java.lang.Object event) {
		final Object fn = doLayoutVar.isBound() ? doLayoutVar.get() : null;
		// The event reaches the function untyped as its second argument; the result must be a
		// String, with nil passed back as null.
		if(null == fn) throw new UnsupportedOperationException("doLayout (flock.staff.logging.json-layout/-doLayout not defined?)");
		return ((java.lang.String)((IFn)fn).invoke(this, event));
	}
	@Override
	public java.lang.String getFileHeader() {
		final Object fn = getFileHeaderVar.isBound() ? getFileHeaderVar.get() : null;
		if(null == fn) throw new UnsupportedOperationException("getFileHeader (flock.staff.logging.json-layout/-getFileHeader not defined?)");
		return ((java.lang.String)((IFn)fn).invoke(this));
	}
	@Override
	public java.lang.String getPresentationHeader() {
		final Object fn = getPresentationHeaderVar.isBound() ? getPresentationHeaderVar.get() : null;
		if(null == fn) throw new UnsupportedOperationException("getPresentationHeader (flock.staff.logging.json-layout/-getPresentationHeader not defined?)");
		return ((java.lang.String)((IFn)fn).invoke(this));
	}
	@Override
	public java.lang.String getContentType() {
		final Object fn = getContentTypeVar.isBound() ? getContentTypeVar.get() : null;
		if(null == fn) throw new UnsupportedOperationException("getContentType (flock.staff.logging.json-layout/-getContentType not defined?)");
		return ((java.lang.String)((IFn)fn).invoke(this));
	}
	@Override
	public void start() {
		final Object fn = startVar.isBound() ? startVar.get() : null;
		// start, stop and isStarted have no fallback either; each needs its var bound before the
		// layout's lifecycle is driven.
		if(null == fn) throw new UnsupportedOperationException("start (flock.staff.logging.json-layout/-start not defined?)");
		 ((IFn)fn).invoke(this);
	}
	@Override
	public void stop() {
		final Object fn = stopVar.isBound() ? stopVar.get() : null;
		if(null == fn) throw new UnsupportedOperationException("stop (flock.staff.logging.json-layout/-stop not defined?)");
		 ((IFn)fn).invoke(this);
	}
	@Override
	public boolean isStarted() {
		final Object fn = isStartedVar.isBound() ? isStartedVar.get() : null;
		if(null == fn) throw new UnsupportedOperationException("isStarted (flock.staff.logging.json-layout/-isStarted not defined?)");
		// As with equals, the function must return a non-nil Boolean.
		return ((Boolean)((IFn)fn).invoke(this)).booleanValue();
	}
	/**
	 * Enable pretty-printing of the JSON.
	 *
	 */
	public void setPretty(final java.lang.Boolean pretty) {
		// The Boolean is passed on boxed and may be null; this setter is the entry point for a
		// pretty property set on the layout, for example from a Logback configuration.
		final Object fn = setPrettyVar.isBound() ? setPrettyVar.get() : null;
		if(null == fn) throw new UnsupportedOperationException("setPretty (flock.staff.logging.json-layout/-setPretty not defined?)");
		 ((IFn)fn).invoke(this, pretty);
	}

	public static void main(final java.lang.String[] args) {
		// applyTo spreads the array into separate arguments: ["a", "b"] calls (f "a" "b"), and an
		// empty array calls f with no arguments because RT.seq returns null for it.
		final Object fn = mainVar.isBound() ? mainVar.get() : null;
		if(null == fn) throw new UnsupportedOperationException("flock.staff.logging.json-layout/-main not defined");
		((IFn)fn).applyTo(RT.seq(args));
	}
}
