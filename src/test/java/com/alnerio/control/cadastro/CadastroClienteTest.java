/*
 * Drives the client dialogs of CadastroCliente. incluir fills one inclusion for a natural or a
 * legal person and returns the new ID; the test then checks the stored rows, the alteration and
 * consultation dialogs, and deletion. The cadastro and the test each use their own ClienteDAO.
 * limpar closes windows and deletes every client named 'TESTE ...'. Fields are set in one
 * event-thread task, and only the document, name and first phone are then left for confirmation.
 */
package com.alnerio.control.cadastro;

import static com.alnerio.Janelas.*;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import com.alnerio.model.dao.ClienteDAO;
import com.alnerio.model.vo.Cliente;

import java.awt.Window;
import java.util.concurrent.Future;

import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CadastroClienteTest {
	private ClienteDAO dao;
	private CadastroCliente cadastro;

	@Before
	public void preparar() throws Exception {
		dao = new ClienteDAO(conexao());
		// o cadastro tem o seu DAO; o teste confere pelo outro, pois o DAO não serve duas threads
		cadastro = new CadastroCliente(null, new ClienteDAO(conexao()));
	}

	@After
	public void limpar() throws Exception {
		fecharTudo();
		// Names are stored upper-cased, so 'TESTE %' matches every client this test created.
		executar("DELETE FROM cliente WHERE nome LIKE 'TESTE %'");
	}

	/** Preenche o que o cliente pede, com o CPF ou o CNPJ dado, e confirma. */
	private int incluir(boolean juridica, String documento, String nome) throws Exception {
		Future<Boolean> inclusao = acionar(cadastro::incluir);
		Window tela = janela("Inclusão de Cliente");
		// Jurídica switches the document field's mask. The loop waits up to about five seconds
		// until the blank mask begins "__.___" for CNPJ or "___.___" for CPF, so the document is
		// typed into the right mask.
		if (juridica)
			clicar(botao(tela, "Jurídica"));
		JFormattedTextField cpfCnpj = achar(tela, JFormattedTextField.class, "vcpfj_cpfcnpj");
		for (int i = 0; i < 100 && !cpfCnpj.getText().startsWith(juridica ? "__.___" : "___.___"); i++)
			Thread.sleep(50);
		JTextField txtNome = achar(tela, JTextField.class, "vctxt_nome");
		JFormattedTextField fone1 = achar(tela, JFormattedTextField.class, "vcfone_fone1");
		// All fields are set in a single event-thread task. Leaving just the document, name and
		// first phone afterwards is enough for confirmar to succeed.
		naEdt(() -> {
			cpfCnpj.setText(documento);
			txtNome.setText(nome);
			fone1.setText("(11)98765-4321");
			achar(tela, JTextField.class, "vctxt_assinatura").setText("Assinatura");
			achar(tela, JTextField.class, "vctxt_email").setText("teste@exemplo.com");
			achar(tela, JTextField.class, "vctxt_rg").setText("12.345.678-9");
			achar(tela, JTextField.class, "vcfone_fone2").setText("(11) 3333-2222");
			achar(tela, JTextField.class, "vctxt_endereo").setText("Rua Augusta, 5");
			achar(tela, JTextField.class, "vctxt_bairro").setText("Consolação");
			achar(tela, JTextField.class, "vctxt_cidade").setText("São Paulo");
			achar(tela, JComboBox.class, "vcombo_estado").setSelectedItem("SP - São Paulo");
		});
		sair(cpfCnpj);
		sair(txtNome);
		sair(fone1);
		confirmar(tela);
		assertTrue(inclusao.get(10, SECONDS));
		// The name is saved upper-cased, so the lookup uses toUpperCase; the highest ID is the row
		// just added.
		return inteiro("SELECT MAX(id_cliente) FROM cliente WHERE nome=?", nome.toUpperCase());
	}

	@Test
	public void incluiFisicaEJuridicaAlteraConsultaEApaga() throws Exception {
		int fisica = incluir(false, "123.456.789-09", "teste maria");
		int juridica = incluir(true, "12.345.678/0001-95", "teste empresa");
		// Expected order: ID, kind, name, signature, document, RG, e-mail, address, district,
		// city, state, then three phone values, the last never typed here. Only the name is
		// upper-cased, and the combo's "SP - São Paulo" is stored as "SP".
		assertArrayEquals(new String[] { "" + fisica, "Física", "TESTE MARIA", "Assinatura", "123.456.789-09",
				"12.345.678-9", "teste@exemplo.com", "Rua Augusta, 5", "Consolação", "São Paulo", "SP",
				"(11)98765-4321", "(11) 3333-2222", "(  )     -" }, dao.buscar(fisica).toArray());
		assertFalse(dao.buscar(juridica).isPessoa());
		assertEquals("12.345.678/0001-95", dao.buscar(juridica).getCpf_cnpj());

		// The legal person is reopened to check that every field comes back as stored, including
		// the radio choice and the combo.
		Future<Boolean> alteracao = acionar(() -> cadastro.alterar(dao.buscar(juridica)));
		Window tela = janela("Alteração de Cliente");
		assertTrue(botao(tela, "Jurídica").isSelected());
		JFormattedTextField cnpj = achar(tela, JFormattedTextField.class, "vcpfj_cpfcnpj");
		assertEquals("12.345.678/0001-95", texto(tela, "vcpfj_cpfcnpj"));
		assertEquals("TESTE EMPRESA", texto(tela, "vctxt_nome"));
		assertEquals("Assinatura", texto(tela, "vctxt_assinatura"));
		assertEquals("teste@exemplo.com", texto(tela, "vctxt_email"));
		assertEquals("12.345.678-9", texto(tela, "vctxt_rg"));
		assertEquals("Rua Augusta, 5", texto(tela, "vctxt_endereo"));
		assertEquals("Consolação", texto(tela, "vctxt_bairro"));
		assertEquals("São Paulo", texto(tela, "vctxt_cidade"));
		assertEquals("SP - São Paulo", achar(tela, JComboBox.class, "vcombo_estado").getSelectedItem());
		assertEquals("(11)98765-4321", texto(tela, "vcfone_fone1"));
		assertEquals("(11) 3333-2222", texto(tela, "vcfone_fone2"));
		// The document, name and first phone are left again so the dialog counts them as confirmed
		// before OK.
		sair(cnpj);
		JTextField nome = achar(tela, JTextField.class, "vctxt_nome");
		naEdt(() -> nome.setText("teste empresa s/a"));
		sair(nome);
		sair(achar(tela, JFormattedTextField.class, "vcfone_fone1"));
		confirmar(tela);
		assertTrue(alteracao.get(10, SECONDS));
		Cliente alterado = dao.buscar(juridica);
		// "teste empresa s/a" comes back upper-cased, and the document and kind are unchanged.
		assertEquals("TESTE EMPRESA S/A", alterado.getNome());
		assertEquals("12.345.678/0001-95", alterado.getCpf_cnpj());
		assertFalse(alterado.isPessoa());

		acionar(() -> {
			cadastro.consultar(dao.buscar(fisica));
			return null;
		});
		Window consulta = janela("Consulta de Cliente");
		assertTrue(botao(consulta, "Física").isSelected());
		// A consultation disables the kind choice and OK.
		assertFalse(botao(consulta, "Jurídica").isEnabled());
		assertEquals("123.456.789-09", texto(consulta, "vcpfj_cpfcnpj"));
		assertFalse(botao(consulta, "OK").isEnabled());
		clicar(botao(consulta, "Cancelar"));

		// Both clients are deleted in turn, each confirmation naming its own ID.
		for (int id : new int[] { fisica, juridica }) {
			Future<Boolean> apagar = acionar(() -> cadastro.apagar(dao.buscar(id)));
			responder("apagar o CLIENTE ID=" + id + "?", JOptionPane.YES_OPTION);
			assertTrue(apagar.get(10, SECONDS));
			assertNull(dao.buscar(id));
		}
	}
}
