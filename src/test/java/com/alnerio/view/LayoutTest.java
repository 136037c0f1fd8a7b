/*
 * Checks that layout edits to the purpose dialog persist. One dialog is put into edit mode, a
 * field is dragged, the window is resized and its background colour picked, and the layout is
 * saved to tela_finalidade.properties. A second dialog must then open with the same position, size
 * and colour. The file is deleted before and after, so only this run's save counts.
 */
package com.alnerio.view;

import static com.alnerio.Janelas.*;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import com.alnerio.control.cadastro.CadastroFinalidade;
import com.alnerio.model.dao.FinalidadeDAO;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.concurrent.Future;

import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

public class LayoutTest {
	private final File arquivo = new File("tela_finalidade.properties");
	private Future<Boolean> inclusao;

	@After
	public void limpar() throws Exception {
		fecharTudo();
		// Removes the saved layout so later dialogs don't pick up this test's layout.
		arquivo.delete();
	}

	private JDialog abrir() throws Exception {
		CadastroFinalidade cadastro = new CadastroFinalidade(null, new FinalidadeDAO(conexao()));
		// Kept in a field so that cancelar can check this same call ended with false.
		inclusao = acionar(cadastro::incluir);
		return (JDialog) janela("Inclusão de Finalidade");
	}

	private void cancelar(Window tela) throws Exception {
		clicar(botao(tela, "Cancelar"));
		responder("Deseja realmente cancelar?", JOptionPane.YES_OPTION);
		assertFalse(inclusao.get(10, SECONDS));
	}

	@Test
	public void salvaPosicaoTamanhoECorEAsLeNaProximaVez() throws Exception {
		arquivo.delete();
		JDialog tela = abrir();
		JTextField descricao = achar(tela, JTextField.class, "vctxt_descrio");
		Point antes = descricao.getLocation();
		// The first menu's first item turns on editing. The wait ends once the dialog becomes
		// resizable, up to about five seconds.
		clicar(tela.getJMenuBar().getMenu(0).getItem(0));
		for (int i = 0; i < 100 && !tela.isResizable(); i++)
			Thread.sleep(50);
		naEdt(() -> {
			// A drag event at (30, 15) on the field, expected to move it by that much, as the
			// check on the second dialog shows.
			descricao.dispatchEvent(new MouseEvent(descricao, MouseEvent.MOUSE_DRAGGED, System.currentTimeMillis(), 0,
					30, 15, 0, false));
			tela.setSize(520, 260);
		});
		// The second item saves, and the loop waits for the file to appear.
		clicar(tela.getJMenuBar().getMenu(0).getItem(1));
		for (int i = 0; i < 100 && !arquivo.exists(); i++)
			Thread.sleep(50);

		clicar(tela.getJMenuBar().getMenu(1).getItem(0));
		Window escolha = janela("Escolha a Cor de Fundo");
		naEdt(() -> achar(escolha, JColorChooser.class, null).setColor(new Color(10, 20, 30)));
		clicar(botao(escolha, "OK"));
		// Waits until the field's container shows the chosen colour before cancelling.
		for (int i = 0; i < 100 && !descricao.getParent().getBackground().equals(new Color(10, 20, 30)); i++)
			Thread.sleep(50);
		cancelar(tela);

		JDialog tela2 = abrir();
		JTextField descricao2 = achar(tela2, JTextField.class, "vctxt_descrio");
		// The position moved by 30 and 15, the size of 520×260 and the colour (10, 20, 30) must
		// all come back in the new dialog.
		assertEquals(new Point(antes.x + 30, antes.y + 15), descricao2.getLocation());
		assertEquals(new Dimension(520, 260), tela2.getSize());
		assertEquals(new Color(10, 20, 30), descricao2.getParent().getBackground());
		cancelar(tela2);
	}
}
