/*
 * Runs the purpose dialogs of CadastroFinalidade through inclusion, alteration, consultation and
 * deletion of one record. Each step is checked through a separate FinalidadeDAO. limpar closes
 * windows and removes every purpose whose description starts with 'TESTE '.
 */
package com.alnerio.control.cadastro;

import static com.alnerio.Janelas.*;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import com.alnerio.model.dao.FinalidadeDAO;

import java.awt.Window;
import java.util.concurrent.Future;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CadastroFinalidadeTest {
	private FinalidadeDAO dao;
	private CadastroFinalidade cadastro;

	@Before
	public void preparar() throws Exception {
		dao = new FinalidadeDAO(conexao());
		// o cadastro tem o seu DAO; o teste confere pelo outro, pois o DAO não serve duas threads
		cadastro = new CadastroFinalidade(null, new FinalidadeDAO(conexao()));
	}

	@After
	public void limpar() throws Exception {
		fecharTudo();
		executar("DELETE FROM finalidade WHERE descricao LIKE 'TESTE %'");
	}

	@Test
	public void incluiAlteraConsultaEApaga() throws Exception {
		Future<Boolean> inclusao = acionar(cadastro::incluir);
		Window tela = janela("Inclusão de Finalidade");
		JTextField descricao = achar(tela, JTextField.class, "vctxt_descrio");
		// The description is typed in lower case. After the field is left it is stored
		// upper-cased, which the lookup below relies on.
		naEdt(() -> descricao.setText("teste aluguel"));
		sair(descricao);
		confirmar(tela);
		assertTrue(inclusao.get(10, SECONDS));
		int id = inteiro("SELECT MAX(id_finalidade) FROM finalidade WHERE descricao='TESTE ALUGUEL'");
		// id > 0 confirms that the query found the upper-cased row.
		assertTrue(id > 0);

		Future<Boolean> alteracao = acionar(() -> cadastro.alterar(dao.buscar(id)));
		Window tela2 = janela("Alteração de Finalidade");
		assertEquals("" + id, texto(tela2, "vcnum_id"));
		JTextField descricao2 = achar(tela2, JTextField.class, "vctxt_descrio");
		assertEquals("TESTE ALUGUEL", texto(tela2, "vctxt_descrio"));
		// The new text is also typed in lower case and is expected back upper-cased.
		naEdt(() -> descricao2.setText("teste reforma"));
		sair(descricao2);
		confirmar(tela2);
		assertTrue(alteracao.get(10, SECONDS));
		assertEquals("TESTE REFORMA", dao.buscar(id).getDescricao());

		acionar(() -> {
			cadastro.consultar(dao.buscar(id));
			return null;
		});
		Window consulta = janela("Consulta de Finalidade");
		assertFalse(botao(consulta, "OK").isEnabled());
		// A consultation makes the field read-only and disables OK.
		assertFalse(achar(consulta, JTextField.class, "vctxt_descrio").isEditable());
		clicar(botao(consulta, "Cancelar"));

		Future<Boolean> apagar = acionar(() -> cadastro.apagar(dao.buscar(id)));
		// This confirmation text names the record as "FINALIDADE=" followed by the ID.
		responder("apagar a FINALIDADE=" + id + "?", JOptionPane.YES_OPTION);
		assertTrue(apagar.get(10, SECONDS));
		assertNull(dao.buscar(id));
	}
}
