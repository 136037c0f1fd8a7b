package com.alnerio.control.cadastro;

import com.alnerio.control.Modo;
import com.alnerio.control.cadastro.abstrato.AbstractGenericCadastro;
import com.alnerio.model.dao.FinalidadeDAO;
import com.alnerio.model.vo.Finalidade;
import com.alnerio.view.FinalidadeView;

import javax.swing.JFrame;

/**
 * Purpose (finalidade) cadastro. Its views need only this DAO.
 */
public class CadastroFinalidade extends AbstractGenericCadastro<Finalidade, FinalidadeDAO> {

	public CadastroFinalidade(JFrame frame, FinalidadeDAO dao) {
		super(frame, dao);
	}

	/**
	 * Opens a blank purpose in insert mode. A null result from the view means no insert and false
	 * is returned.
	 */
	@Override
	public boolean incluir() {
		// cria uma finalidade vazia e abre a tela de edicao
		Finalidade vo = new FinalidadeView(getFrame(), new Finalidade(), getDAO(), Modo.INCLUSAO).getVo();
		
		// se nao for nulo foi clicado em Ok e os dados estao preenchidos
		if (vo != null) {
			return getDAO().inserir(vo);	// realiza a inclusao no banco
		}
		return false;
	}

	/**
	 * The id is stored before the view runs, so the update targets the original row even if the
	 * edited object's id differs.
	 */
	@Override
	public boolean alterar(Finalidade vo) {
		// verifica se esta vazio
		if (vo != null) {
			// guarda a pk do objeto
			int pk = vo.getIdFinalidade();
			
			// cria uma finalidade e atualiza os dados
			vo = new FinalidadeView(getFrame(), vo, getDAO(),
					Modo.ALTERACAO).getVo();
			
			// se nao for nulo foi clicado em Ok e os dados estao preenchidos
			if (vo != null) {
				return getDAO().atualizar(pk, vo);	// realiza a alteracao no banco
			}
		}
		return false;
	}

	@Override
	public void consultar(Finalidade vo) {
		// verifica se esta vazio
		if (vo != null) {
			// Display only. Nothing from this view is saved.
			new FinalidadeView(getFrame(), vo, getDAO(),
					Modo.CONSULTA);
		}
	}

	@Override
	public boolean apagar(Finalidade vo) {
		// verifica se esta vazio
		if (vo != null) {
			// Removes by id only when the user confirms. Otherwise, or for a null vo, returns
			// false.
			int pk = vo.getIdFinalidade();
			// pede confirmacao para apagar
			if (super.confirmaApagar("Você tem certeza que deseja apagar a FINALIDADE="
					+ pk + "?")) {
				return getDAO().remover(pk);	// realiza a remocao no banco
			}
		}
		return false;
	}
}
