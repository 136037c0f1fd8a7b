/*
 * A label followed by a row of radio buttons, returned by getComponentes for the caller to add to
 * a container. The ButtonGroup keeps one button on at a time. Each button's AcaoSelecionar stores
 * its index in selecionado and then passes the event to a single optional listener.
 */
package com.alnerio.view.vcomponentes;

import com.alnerio.view.abstrato.VGrupo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

public class VGrupoRadioButton extends JComponent implements VGrupo {

    private static final long serialVersionUID = 1L;
    private ButtonGroup grupo;
    private JComponent[] componentes;
    /**
     * Starts as indSel even when that index matches no button, for example -1 when no button
     * should appear selected.
     */
    private int selecionado;
    private ActionListener listener = null;

    /**
     * @param label Texto que será mostrado antes do grupo de radioButton
     * @param indSel Índice que representa quais RadioButton será mostrado selecionado(assinalado)
     * @param radioTexto Textos de cada radioButton que serão mostrados
     */
    public VGrupoRadioButton(String label, int indSel, String... radioTexto) {
    	componentes = new JComponent[radioTexto.length + 1];
        componentes[0] = new VLabel(label);
        grupo = new ButtonGroup();
        selecionado = indSel;
    	for (int i = 0; i < radioTexto.length; i++) {
            JRadioButton radio = new VRadioButton(radioTexto[i]);
            componentes[i + 1] = radio;
            grupo.add(radio);
            radio.addActionListener(new AcaoSelecionar(i));
            // An indSel outside 0 to length-1 leaves every button unselected.
            if (i == indSel)
            	radio.setSelected(true);
        }
    }

    @Override
    public JComponent[] getComponentes() {
        return componentes;
    }

    @Override
    public int getSelecionado() {
        return selecionado;
    }

    /**
     * Holds the button's position, so a click sets selecionado without searching the group.
     */
    private class AcaoSelecionar implements ActionListener {

        private int i;

        public AcaoSelecionar(int i) {
            this.i = i;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
        	selecionado = i;
        	// The index is stored before the listener runs, so the listener's getSelecionado
        	// already sees the new choice.
        	if (listener != null)
        		listener.actionPerformed(e);
        }
    }
    
    /**
     * Replaces any earlier listener instead of adding to it, so each click reaches at most one.
     */
    public void addActionListener(ActionListener listener) {
    	this.listener = listener;
    }
}
