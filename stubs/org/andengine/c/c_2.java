// Stand-in for AndEngine GLES2 org.andengine.entity.IEntity (obfuscated name c.c_2): a node of the entity tree.
package org.andengine.c;

public interface c_2 extends org.andengine.b.b.d {
	// getX(), getY()
	float h();

	float i();

	// isVisible()
	boolean q();

	// isRotatedOrScaledOrSkewed()
	boolean w();

	// getLocalToParentTransformation()
	org.andengine.f.a.g.a H();

	// getSceneCenterCoordinates()
	float[] G();

	// convertLocalToSceneCoordinates(x, y)
	float[] f(float pX, float pY);

	// onDraw(GLState, Camera): nothing is drawn, the hooks are only called.
	void a(org.andengine.opengl.util.e pGLState, org.andengine.b.a.b pCamera);

	// setPosition(x, y), setX, setY, setRotation, getRotation, setScale, getScaleX
	void b(float pX, float pY);

	void d(float pX);

	void e(float pY);

	void f(float pRotation);

	float u();

	void g(float pScale);

	float v();

	float getScaleY();

	// setVisible, setIgnoreUpdate, setAlpha, setColor(r, g, b), getColor
	void f(boolean pVisible);

	void i(boolean pIgnoreUpdate);

	void h(float pAlpha);

	void a(float pRed, float pGreen, float pBlue);

	org.andengine.f.d.a B();

	// attachChild, detachChild, register/unregister update handler, registerEntityModifier, clearEntityModifiers
	void a(c_2 pEntity);

	boolean c(c_2 pEntity);

	void a(org.andengine.b.b.d pUpdateHandler);

	boolean b(org.andengine.b.b.d pUpdateHandler);

	void a(org.andengine.c.a.d pEntityModifier);

	void F();

	c_2 getParent();

	void setParent(c_2 pParent);

	org.andengine.f.a.g.a getLocalToSceneTransformation();

	float[] convertSceneToLocalCoordinates(float pX, float pY);
}
