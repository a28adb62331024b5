/*
 * Touchable panel with a title label, an optional icon and a backdrop whose state flips with
 * touches; UnlockButton, CancelButton and GetCoinsButton extend it to add actions. The constructor
 * lays out the icon and label inside a container, then adds the container and the backdrop as
 * children.
 */
package de.ixnevio.monstertruck;

import org.andengine.c.a_2;
import org.andengine.c.c_2;
import org.andengine.c.g.b_2;

public class MessagePanel extends org.andengine.c.f.e {

    /**
     * Field initialisers run after the super constructor returns, so activity is set before the
     * rest of the constructor body uses it.
     */
    private MonsterTruckActivity activity = MonsterTruckActivity.getInstance();

    a_2 container;
    public org.andengine.c.f.e icon;
    public b_2 label;
    org.andengine.c.c.b backdrop;

    public MessagePanel(float pX, float pY, org.andengine.opengl.c.d.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, float width, String title,
            int iconId) {
        super(pX, pY, width, pTextureRegion.e(), pTextureRegion, pVertexBufferObjectManager);

        pTextureRegion.a(width);

        container = new a_2();
        // An iconId of 0 or less takes the label-only branch and leaves icon null, so any code
        // reading icon must check for null.
        if (iconId > 0) {
            icon = new org.andengine.c.f.e(0, 0, activity.stuffAtlas.a(iconId), activity.s());
            float iconX = pTextureRegion.e() / 2 - icon.k() / 2;
            icon.e(iconX);
            icon.d(0);
            container.a(icon);
            label = new b_2(0, 0, activity.largeFont, title, 30, new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), activity.s());
            setLabelText(title);
            label.e(pTextureRegion.e() / 2 - label.k() / 2);
            label.d(icon.h() + iconX + icon.j());
            container.a(label);
            // The container is offset by half of width minus half of this sum; for example, a
            // width of 200 and a sum of 120 give 40.
            float totalWidth = icon.j() + iconX + label.j();
            container.d(width / 2 - totalWidth / 2);
        } else {
            label = new b_2(0, 0, activity.largeFont, title, new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), activity.s());
            label.e(pTextureRegion.e() / 2 - label.k() / 2);
            // Here the label itself is offset; for example, a width of 200 and a label j() of 80
            // give 60.
            label.d(width / 2 - label.j() / 2);
            container.a(label);
        }
        a(container);

        // The backdrop starts with i(true) and f(false), the same state the touch handler
        // restores.
        backdrop = new org.andengine.c.c.b(0, 0, width, pTextureRegion.e(), activity.s());
        backdrop.a(0.0f, 0.0f, 0.0f);
        backdrop.h(0.5f);
        backdrop.i(true);
        backdrop.f(false);
        a((c_2) backdrop);
    }

    public void setLabelText(String text) {
        label.a(text);
    }

    /**
     * When f() holds, the backdrop switches to i(false), f(true) and the event is consumed.
     * Otherwise the state reverts to its start only if g() holds, and false is returned.
     * Subclasses call this first, then return true themselves.
     */
    @Override
    public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.f()) {
            backdrop.i(false);
            backdrop.f(true);
        } else {
            if (pSceneTouchEvent.g()) {
                backdrop.i(true);
                backdrop.f(false);
            }
            return false;
        }
        return true;
    }
}
