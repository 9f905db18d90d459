package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.MailDefinitionHistory;

/**
 * Plain create, read, update and delete over MailDefinitionHistory, keyed by a Long id. There is
 * no lookup by definition or case type, so callers need the history row's own id.
 */
public interface MailDefinitionHistoryDAO{

	/**
	 * 创建MailDefinitionHistory对象
	 * 
	 * @param mailDefinitionHistory MailDefinitionHistory
	 * @return MailDefinitionHistory
	 */
	public MailDefinitionHistory insertMailDefinitionHistory(MailDefinitionHistory mailDefinitionHistory);

	/**
	 * 更新MailDefinitionHistory对象
	 * 
	 * @param mailDefinitionHistory MailDefinitionHistory
	 * @return MailDefinitionHistory
	 */
	public MailDefinitionHistory updateMailDefinitionHistory(MailDefinitionHistory mailDefinitionHistory);

	/**
	 * 根据Id删除MailDefinitionHistory对象
	 * 
	 * @param id Long
	 */
	public void deleteMailDefinitionHistoryByID(Long id);

	/**
	 * 根据Id取得MailDefinitionHistory对象
	 * 
	 * @param id Long
	 * @return MailDefinitionHistory
	 */
	public MailDefinitionHistory findMailDefinitionHistoryByID(Long id);

}
