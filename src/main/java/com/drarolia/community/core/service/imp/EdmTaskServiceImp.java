/*
 * Stores and updates EDM tasks through EdmTaskDAO and, when a task is created, builds its
 * click-log rows through EdmPageClickLogDAO. createEdmTask saves the task, reads its push content
 * as a JSON array, and writes one zero-count EdmPageClickLog per listed id in a single batch.
 * createEdmTask, updateEdmTask and synchronizeTaskDataSpecial log any exception and rethrow it as
 * CommunityException. The other methods call EdmTaskDAO directly and let its exceptions pass. Both
 * DAO fields must be set through their setters before use.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.EdmPageClickLogDAO;
import com.drarolia.community.core.dao.EdmTaskDAO;
import com.drarolia.community.core.entity.EdmPageClickLog;
import com.drarolia.community.core.entity.EdmTask;
import com.drarolia.community.core.entity.PanelMailTask;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.EdmTaskService;
import com.drarolia.community.core.vo.BaseQueryVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.sf.json.JSONArray;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EdmTaskServiceImp implements EdmTaskService{
	
	private static final Log logger = LogFactory.getLog(EdmTaskServiceImp.class);
	
	private EdmTaskDAO edmTaskDAO;
	private EdmPageClickLogDAO edmPageClickLogDAO;
	
	public EdmPageClickLogDAO getEdmPageClickLogDAO() {
		return edmPageClickLogDAO;
	}

	public void setEdmPageClickLogDAO(EdmPageClickLogDAO edmPageClickLogDAO) {
		this.edmPageClickLogDAO = edmPageClickLogDAO;
	}

	public EdmTaskDAO getEdmTaskDAO() {
		return edmTaskDAO;
	}

	public void setEdmTaskDAO(EdmTaskDAO edmTaskDAO) {
		this.edmTaskDAO = edmTaskDAO;
	}

	/**
	 * Returns the bean that was passed in, not an object from the DAO, and only after both the
	 * task and its click-log rows have been written.
	 */
	@Override
	public EdmTask createEdmTask(EdmTask bean) throws CommunityException {
		EdmTask result = null;
		try{
			getEdmTaskDAO().save( bean );
			result = bean;
			
			// Push content must be a JSON array of objects. For example,
			// [{"type":1,"ids":"12,ab"},{"type":2}] yields three rows: one with longId 12, one
			// with stringId "ab", and one placeholder for type 2. An empty array sends an empty
			// batch.
			JSONArray jc = JSONArray.fromObject(bean.getPushContent());
			// 编号-类型 对应表
			List<EdmPageClickLog> elist = new ArrayList<EdmPageClickLog>();
			for(int i=0;i<jc.size();i++){
				Map<String,Object> m = (Map<String,Object>)jc.get(i);
				// If "type" is missing, unboxing null throws, and a value that is not an Integer
				// fails the cast. Either exception is caught below and rethrown as
				// CommunityException.
				int visitType = (Integer)m.get("type");
				// An absent or empty "ids" goes to the else branch, which gives one placeholder
				// row with neither id set for that entry.
				if( m.containsKey("ids") && !"".equals( m.get("ids").toString() ) ){
					String[] ids = m.get("ids").toString().split(",");
					for(int j=0; j<ids.length; j++){
						EdmPageClickLog e = new EdmPageClickLog();
						e.setId(UUID.randomUUID().toString());
						String id = ids[j];
						// matches needs the whole piece to be digits, so "12" goes to longId,
						// while "ab" or the empty piece from "12,,3" goes to stringId. Each row
						// gets 0 or "" in the other id.
						if( !id.matches("\\d+?") ){
							e.setStringId(id);
							e.setLongId( 0l );
						}else{
							// A digit string too long for a long makes parseLong throw, which
							// aborts the whole creation through the catch below.
							e.setLongId( Long.parseLong(id) );
							e.setStringId("");
						}
						e.setTaskId( bean.getId() );
						e.setVisitType( visitType );
						e.setClickCount( 0 );
						elist.add(e);
					}
				}else{
					EdmPageClickLog e = new EdmPageClickLog();
					e.setId(UUID.randomUUID().toString());
					e.setStringId("");
					e.setLongId( 0l );
					e.setTaskId( bean.getId() );
					e.setVisitType( visitType );
					e.setClickCount( 0 );
					elist.add(e);
				}
			}
			
			// The batch is inserted only after every entry has parsed, so one bad entry means no
			// click-log rows are written even though save has already been called.
			getEdmPageClickLogDAO().insertEdmPageClickLogBatch(elist);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
		return result;
	}

	@Override
	public EdmTask updateEdmTask(EdmTask bean) throws CommunityException {
		EdmTask result = null;
		try{
			result = getEdmTaskDAO().update(bean);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
		return result;
	}

	@Override
	public EdmTask findEdmTaskById(int id) {
		return getEdmTaskDAO().findById(id);
	}

	@Override
	public int deleteEdmTaskById(int id) {
		return getEdmTaskDAO().deleteById(id);
	}

	@Override
	public EdmTask findEdmTaskByPanelTaskId(int panelMailTaskId) {
		return getEdmTaskDAO().findEdmTaskByPanelTaskId(panelMailTaskId);
	}

	@Override
	public int updateEdmPageViewCount(int id) {
		return getEdmTaskDAO().updateEdmPageViewCount( id );
	}

	@Override
	public List<Integer> findEdmTaskPanelIdsNeedToBeUpdated() {
		return getEdmTaskDAO().findEdmTaskPanelIdsNeedToBeUpdated();
	}
    
	/**
	 * Applies each panel record to its task one DAO call at a time. A null array does nothing, and
	 * the first failure stops the loop and is rethrown as CommunityException.
	 */
	@Override
	public void synchronizeTaskDataSpecial(PanelMailTask[] taskInfos)
			throws CommunityException {
		try{
			if( taskInfos != null ){
				for( int i=0; i<taskInfos.length; i++ ){
					PanelMailTask t = taskInfos[i];
					getEdmTaskDAO().updateEdmTaskFromPanelData( t );
				}
			}
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public int findEdmTaskCount(BaseQueryVo query) {
		return getEdmTaskDAO().findEdmTaskCount( query );
	}

	@Override
	public List<EdmTask> findEdmTaskPage(BaseQueryVo query) {
		return getEdmTaskDAO().findEdmTaskPage( query );
	}
	
	/**
	 * Takes the panel task id, not the EDM task's own id. It sets MAIL_TASK_STATE_3, while
	 * startEdmTaskSpecial sets MAIL_TASK_STATE_2.
	 */
	@Override
	public void stopEdmTaskSpecial( int panelTaskId ){
		getEdmTaskDAO().changeState( panelTaskId , EdmTask.MAIL_TASK_STATE_3 );
	}

	@Override
	public void startEdmTaskSpecial( int panelTaskId ){
		getEdmTaskDAO().changeState( panelTaskId , EdmTask.MAIL_TASK_STATE_2 );
	}

}
