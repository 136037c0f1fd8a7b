package com.alnerio.view.vcomponentes;

import com.alnerio.model.MaskFactory;
import com.alnerio.view.abstrato.VCampo;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;

/**
 * Componente de Campo de entrada númerica
 */
public class VCampoNumerico extends JFormattedTextField implements VCampo {

    private static final long serialVersionUID = 1L;
    private JLabel lbl;

    /**
	 * @param label String com o texto que aparecerá no label
	 * @param compMascara int com o comprimento da máscara numérica
	 */
    public VCampoNumerico(String label, int compMascara) {
        super(MaskFactory.numerica(compMascara));
        lbl = new VLabel(label);
        // Width is 10 px per mask digit, e.g. compMascara 5 gives 50 px.
        MasterVComponente.configuraComponente(this, compMascara * 10, "vcnum", label);
    }

    @Override
    public JLabel getLabel() {
        return lbl;
    }

    
    /**
     * Returns 0 when the value is null or not an int, including numbers too big for int.
     */
    public int getInteiro() {
    	int valor = 0;
    	try {
    		valor = Integer.parseInt(getValue().toString());
    	}catch(Exception e) {}    	
    	return valor;
    }


}
