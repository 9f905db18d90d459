package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.MailDefinition;

import java.util.List;

/**
 * Mail templates keyed by a Long id. A caseType with a situationType selects at most one
 * definition. A caseType alone returns every definition for that business type as a list.
 */
public interface MailDefinitionDAO{

	/**
	 * 创建MailDefinition对象
	 * 
	 * @param mailDefinition MailDefinition
	 * @return MailDefinition
	 */
	public MailDefinition insertMailDefinition(MailDefinition mailDefinition);

	/**
	 * 更新MailDefinition对象
	 * 
	 * @param mailDefinition MailDefinition
	 * @return MailDefinition
	 */
	public MailDefinition updateMailDefinition(MailDefinition mailDefinition);

	/**
	 * 根据Id删除MailDefinition对象
	 * 
	 * @param id Long
	 */
	public void deleteMailDefinitionByID(Long id);

	/**
	 * 根据Id取得MailDefinition对象
	 * 
	 * @param id Long
	 * @return MailDefinition
	 */
	public MailDefinition findMailDefinitionByID(Long id);

	/**
	 * 根据业务类型及状态取得MailDefinition对象
	 * 
	 * @param caseType String
	 * @param situationType Integer
	 * @return MailDefinition
	 */
	public MailDefinition findMailDefinitionByCaseTypeSituationType(String caseType, Integer situationType);
	
	/**
	 * 根据业务类型取得MailDefinition对象
	 * 
	 * @param caseType String
	 * @return List<MailDefinition>
	 */
	public List<MailDefinition> findMailDefinitionByCaseType(String caseType);
	
}
