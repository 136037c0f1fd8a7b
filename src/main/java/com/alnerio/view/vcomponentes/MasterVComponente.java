/*
 * Gives each component a place, a size and a name, and lets it be dragged. Every V component
 * constructor calls configuraComponente, which takes its position from calcXY. calcXY reads the
 * dialog width and a static cursor that setView resets, so setView must be called before any
 * component is built. The cursor and the mover flag are shared by all components.
 */
package com.alnerio.view.vcomponentes;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

public final class MasterVComponente {
	private MasterVComponente() {
	}

	public static final Dimension NORMAL = new Dimension(90, 30);
	private static final int ALTURA = 25;

	private static boolean mover = false;
	private static final int ESP_LINHA = 40;
	/**
	 * Next free position: x starts at 10 on the first row (y 40) and moves right as each component
	 * is placed.
	 */
	private static Point xy = new Point(10, ESP_LINHA);
	private static JDialog view = null;

	public static void setView(JDialog dlg) {
		view = dlg;
		xy = new Point(10, ESP_LINHA);
	}

	public static void setMover(boolean move) {
		mover = move;
	}

	public static boolean isMover() {
		return mover;
	}

	public static Point calcXY(int dx) {
		if (view == null) { // Se view é nulo
			JOptionPane.showMessageDialog(null, "setView(JDialog dlg) não definido em MasterVComponente", "Erro de programação", JOptionPane.ERROR_MESSAGE);
			System.exit(0);
		} // fim-if
		else if (xy.x + dx + 10 > view.getWidth()) {
			xy.x = 10;
			xy.y += ESP_LINHA;
		} // fim-if
		Point p = new Point(xy);
		xy.x += dx + 10;
		return p;
	}

	public static void configuraComponente(JComponent c, int larg, String prefixo, String texto) {
		c.setLocation(MasterVComponente.calcXY(larg));
		c.setSize(larg, ALTURA);
		// For example, prefix "vlbl" and text "Nome:" give "vlbl_nome".
		c.setName(prefixo + "_" + texto.toLowerCase().replaceAll("[^\\w]", ""));
		c.addMouseMotionListener(new MouseMotionAdapter() {
			@Override
			public void mouseDragged(MouseEvent e) {
				// Only while the shared mover flag is on, the component moves by the mouse offset,
				// which is relative to the component itself.
				if (isMover())
					c.setLocation(c.getX() + e.getX(), c.getY() + e.getY());
			}
		});

	}
}
