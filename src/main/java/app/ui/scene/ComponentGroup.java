/*
 * Groups up to three alternative views of one scene element and switches which one is drawn.
 * active is the view shown now, and current is the target of a pending change. select, deselect
 * and switchToTertiary set current, raise needsLayout and schedule the group when the parent is
 * toggled. paintForeground then adopts current as active and clears needsLayout. The Selector in
 * handler records the selected group, so select deselects a group of another index before taking
 * its place.
 */
package app.ui.scene;

import app.bdj.core.AppContext;
import app.bdj.core.engine.Engine;
import app.effect.Handler;
import app.media.Drawable;
import app.media.Source;
import app.render.RenderBatch;
import app.render.util.ImageFactory;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.util.ArrayList;

public final class ComponentGroup extends SceneNode implements Drawable {

	public View primary;
	public View secondary;
	public View tertiary;
	public View active;
	public View current;
	public Selector handler = null;
	/**
	 * Reentry guard around Engine.setShown in activate and show; a nested call made while it is
	 * set returns at once.
	 */
	private boolean busy = false;
	/**
	 * select compares this against the index of the previously selected group; a group with the
	 * same index is not deselected.
	 */
	public int index = 0;
	private Object lock;
	private boolean dirty;
	/**
	 * While true, the paint methods use current instead of active.
	 */
	private boolean needsLayout = false;

	@SuppressWarnings("unused")
	private ComponentGroup(final AppContext host, final Rectangle loc) {
		super(host, loc);
	}

	public ComponentGroup(final AppContext host, final Source a, final int xA,
			final int yA, final Source b, final int xB, final int yB,
			final Source c, final int xC, final int yC, final Selector handler,
			final SceneNode parentNode) {
		// bounds comes from the first present view in a, b, c order. When a is absent, primary is
		// built without a source. If all three sources are null, primary and active stay null.
		this(host, new Rectangle());
		this.handler = handler;
		this.parent = parentNode;
		if (b != null) {
			secondary = new View(host, b, xB, yB, this);
		}
		if (c != null) {
			tertiary = new View(host, c, xC, yC, this);
		}
		if (a != null) {
			primary = new View(host, a, xA, yA, this);
			bounds = primary.bounds;
		} else if (secondary != null) {
			bounds = secondary.bounds;
			primary = new View(host, this);
		} else if (tertiary != null) {
			bounds = tertiary.bounds;
			primary = new View(host, this);
		}
		active = primary;
	}

	@SuppressWarnings("unused")
	private ComponentGroup(final AppContext host, final Rectangle loc,
			final View primary, final View secondary, final View tertiary,
			final Selector selectionHandler) {
		this(host, loc);
		this.primary = primary;
		this.secondary = secondary;
		this.tertiary = tertiary;
		active = this.primary;
		this.handler = selectionHandler;
	}

	/**
	 * Adds only current's drawables, and only during a pending change whose bounds differ from
	 * active's; active itself is never added here.
	 */
	public final void collectDrawables(final ArrayList r) {
		if (parent.isToggled() && active != null) {
			if (needsLayout) {
				if (active.bounds.equals(current.bounds)) {
					return;
				}
				current.collectDrawables(r);
			}
		}
	}
	
	/**
	 * Always adds active, then also current when a change is pending and the two views' bounds
	 * differ, so the batch holds both views' areas.
	 */
	public final void collect(final RenderBatch batch) {
		if (active != null) {
			active.collect(batch);
			if (needsLayout) {
				if (active.bounds.equals(current.bounds)) {
					return;
				}
				current.collect(batch);
			}
		}
	}

	public final void updateAll() {
		if (primary != null) {
			primary.updateAll();
		}
		if (secondary != null) {
			secondary.updateAll();
		}
		if (tertiary != null) {
			tertiary.updateAll();
		}
	}

	public final void removeHandler(final Handler h) {
	}

	public final Image getImage() {
		if (current == null) {
			if (active != null) {
				return active.getImage();
			} else {
				return null;
			}
		} else {
			return current.getImage();
		}
	}

	public final Image createImage() {
		return ImageFactory.create(bounds.width, bounds.height);
	}

	/**
	 * In every case active ends up equal to current: it is assigned when either is null or when
	 * they differ.
	 */
	private void syncCurrent() {
		if (active == null || current == null || !active.equals(current)) {
			active = current;
		}
	}

	/**
	 * When the active view is secondary and the global active selector is this group's handler,
	 * the group is deselected. Otherwise a differing current becomes active. A tertiary active
	 * view always deselects.
	 */
	public final void activate() {
		if (busy) {
			return;
		} else {
			busy = true;
		}
		// busy is cleared as soon as setShown returns, so it only blocks calls made from inside
		// setShown.
		Engine.getInstance().setShown(this, false);
		busy = false;
		if (active != null) {
			active.activate();
			if (active.equals(secondary)) {
				if (Source.selectors.active.equals(handler)) {
					deselect();
					return;
				} else {
					if (current != null && !active.equals(current)) {
						active = current;
						return;
					}
				}
			} else if (active.equals(tertiary)) {
				deselect();
			}
		}
	}

	public final void load() {
		if (primary != null) {
			primary.load();
		}
		if (secondary != null) {
			secondary.load();
		}
		if (tertiary != null) {
			tertiary.load();
		}
	}

	public final boolean isToggled() {
		if (active == null) {
			return false;
		} else {
			return active.isToggled();
		}
	}

	public final boolean canClaim() {
		return (Engine.getInstance().context.scene.manager.contains(this));
	}

	public final void toggle() {
		if (handler.isSelected(this)) {
			handler.clear();
		}
	}

	@SuppressWarnings("unused")
	private boolean ownsFocus() {
		return handler.isSelected(this);
	}

	public final boolean isTransient() {
		return false;
	}

	public final void revalidate() {
		if (active != null) {
			active.revalidate();
		}
	}

	@SuppressWarnings("unused")
	private static void noop() {
	}

	/**
	 * During a pending change, paints active, then paints a differing current over it and makes it
	 * active. needsLayout is cleared on every path.
	 */
	public final void paintForeground(final Graphics2D g) {
		if (needsLayout) {
			if (active != null) {
				active.paintForeground(g);
				if (!active.equals(current)) {
					current.paintForeground(g);
					active = current;
				}
			}
		} else {
			if (active != null) {
				active.paintForeground(g);
			}
		}
		needsLayout = false;
	}

	/**
	 * Draws nothing unless the parent is toggled. During a change it paints current, because
	 * active has not yet been replaced.
	 */
	public final void paintBackground(final Graphics2D g) {
		if (parent.isToggled()) {
			if (needsLayout) {
				current.paintBackground(g);
			} else {
				if (active != null) {
					active.paintBackground(g);
				}
			}
		}
	}

	public final void paintClipped(final Graphics2D g) {
		if (parent.isToggled()) {
			if (needsLayout) {
				current.paintForeground(g);
			} else {
				if (active != null) {
					active.paintForeground(g);
				}
			}
		}
	}

	public final void deselect() {
		needsLayout = true;
		if (parent.isToggled()) {
			Source.scheduler.schedule(this);
		}
		current = primary;
		if (active != null) {
			if (!active.equals(current)) {
				active.activate();
			}
			current.show();
		}
	}

	/**
	 * Keeps each view's offset from the group origin. With the group at (10, 20) and secondary at
	 * (15, 30), moveTo(100, 100) moves secondary to (105, 110).
	 */
	public final void moveTo(final int x, final int y) {
		int xOffset = 0;
		int yOffset = 0;
		if (primary != null) {
			// Offsets are taken from the old group origin, so bounds must be updated last.
			xOffset = primary.bounds.x - bounds.x;
			yOffset = primary.bounds.y - bounds.y;
			primary.moveTo(x + xOffset, y + yOffset);
		}
		if (secondary != null) {
			xOffset = secondary.bounds.x - bounds.x;
			yOffset = secondary.bounds.y - bounds.y;
			secondary.moveTo(x + xOffset, y + yOffset);
		}
		if (tertiary != null) {
			xOffset = tertiary.bounds.x - bounds.x;
			yOffset = tertiary.bounds.y - bounds.y;
			tertiary.moveTo(x + xOffset, y + yOffset);
		}
		bounds.x = x;
		bounds.y = y;
	}

	/**
	 * current is the first present view among secondary, tertiary and primary. The old active view
	 * is activated and current is shown.
	 */
	public final void select() {
		needsLayout = true;
		if (parent.isToggled()) {
			Source.scheduler.schedule(this);
		}
		View temp = secondary;
		if (temp == null) {
			temp = tertiary;
		}
		if (temp == null) {
			temp = primary;
		}
		current = temp;
		if (active != null) {
			active.activate();
			current.show();
		}
		// deselect the previously selected group of another index, then take its place
		final Selector sel = this.handler;
		// When a previous group is recorded, previous's index decides. With selected at index 2,
		// previous at 4 and this group at 4, nothing is deselected.
		if (sel.selected != null && sel.previous != null) {
			if (sel.selected != null && sel.previous.index != index) {
				sel.selected.deselect();
			}
		} else if (sel.selected != null && sel.selected.index != index) {
			sel.selected.deselect();
		}
		sel.selected = this;
	}

	/**
	 * Works like select but leaves the Selector alone, falling back to primary when there is no
	 * tertiary view.
	 */
	public final void switchToTertiary() {
		needsLayout = true;
		if (parent.isToggled()) {
			Source.scheduler.schedule(this);
		}
		View temp = tertiary;
		if (temp == null) {
			temp = primary;
		}
		current = temp;
		if (active != null) {
			active.activate();
			current.show();
		}
	}

	public final void unload() {
	}

	public final void paintRegion(final Graphics2D g, final Rectangle bounds) {
		parent.paintRegion(g, bounds);
	}

	public final void show() {
		if (busy) {
			return;
		} else {
			busy = true;
		}
		Engine.getInstance().setShown(this, true);
		busy = false;
		active.show();
	}

	public final String toString() {
		return primary.primary.toString();
	}

	/**
	 * Points active and current back at primary and shows it; needsLayout keeps its value.
	 */
	public final void reset() {
		active = primary;
		current = active;
		current.show();
	}
}
