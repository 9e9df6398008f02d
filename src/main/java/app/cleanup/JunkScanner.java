package app.cleanup;

import android.os.Environment;

import androidx.core.util.Pair;

import app.StringDecoder;
import app.core.util.FileUtils;
import app.core.event.TypedPair;
import app.cache.TaskExecutor;

import java.text.MessageFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JunkScanner extends CleanupResults {

  private void addSize(Long size) {
    totalBytes += size;
    EventBus.getDefault().post(new TypedPair<>(
        4008, new Pair<>(totalBytes, totalBytes)));
  }

  private void cleanAll(){
    long toDeleteSize = FileUtils.getTotalSize(rootFiles);
   
    FileUtils.deleteFiles(getRootFiles(), file -> {

    });
    
    totalBytes -= toDeleteSize;
    rootFiles.clear();
    //通知清理垃圾文件结果
    EventBus.getDefault().post(new TypedPair<>(
    	6001, new Pair<>(FileUtils.getTotalSize(rootFiles), totalBytes)));
  }

  public final void scanFileCategories( ) {
    String rootPath = MessageFormat.format(StringDecoder.decode(""), 
        Environment.getExternalStorageDirectory());
    List<String> values = FileUtils.listSubDirNames(rootPath);

    String valuePath = null;
    for(String dirPath:values){
      if(dirPath.length()>16){
        valuePath = dirPath;
      }
    }
   
    cacheFiles.addAll(FileUtils.collectFiles(
        MessageFormat.format(StringDecoder.decode(""), rootPath, valuePath), 
        size -> onFileFound(size)));
    EventBus.getDefault().post(new TypedPair<>(
        4002, new Pair<>(FileUtils.getTotalSize(cacheFiles), cacheFiles.isEmpty()?null:cacheFiles.get(0))));

    tempFiles = FileUtils.collectFiles(
        MessageFormat.format(StringDecoder.decode(""), rootPath, valuePath), 
        size -> onFileFound(size));
    EventBus.getDefault().post(new TypedPair<>(
        4003, new Pair<>(FileUtils.getTotalSize(tempFiles), tempFiles.isEmpty()?null:tempFiles.get(0))));

    logFiles = FileUtils.collectFiles(
        MessageFormat.format(StringDecoder.decode(""), rootPath), 
        size -> onFileFound(size));
    EventBus.getDefault().post(new TypedPair<>(
        4004, new Pair<>(FileUtils.getTotalSize(logFiles), logFiles.isEmpty()?null:logFiles.get(0))));

    thumbnailFiles = FileUtils.collectFiles(
        MessageFormat.format(StringDecoder.decode(""), rootPath, valuePath), 
        size -> onFileFound(size));
    EventBus.getDefault().post(new TypedPair<>(
        4005, new Pair<>(FileUtils.getTotalSize(thumbnailFiles), thumbnailFiles.isEmpty()?null:thumbnailFiles.get(0))));
    
    residualFiles = FileUtils.collectFiles(rootPath+ StringDecoder.decode("") +valuePath+ StringDecoder.decode(""), 
        size -> onFileFound(size));
    EventBus.getDefault().post(new TypedPair<>(
       4006, new Pair<>(FileUtils.getTotalSize(residualFiles), residualFiles.isEmpty()?null:residualFiles.get(0))));

    EventBus.getDefault().post(new TypedPair<>(
        4011, new Pair<>(totalBytes - FileUtils.getTotalSize(rootFiles), "")));
  }

  public final void scanCacheDirectory(){
    String rootPath = MessageFormat.format(StringDecoder.decode(""), 
	        Environment.getExternalStorageDirectory());
    rootFiles = FileUtils.collectFiles(
    		rootPath,
        size -> addSize(size));
  }
  private void runScan(){
    clearResults();
    scanCacheDirectory();
    scanFileCategories();
  }
  
  //清理所有垃圾文件
  @Override
  public void deleteFiles() {
    TaskExecutor.execute(()->cleanAll());
  }
  //扫描垃圾文件路径
  @Override
  public void scanFiles() {
    TaskExecutor.execute(()->runScan());
  }

  /**
   * 发送扫描过程中的信息
   * @param size 每次发现垃圾文件的大小
   */
  public final void onFileFound(Long size){
    totalBytes += size;
    //通知扫描垃圾路径中的找到垃圾文件的信息
    EventBus.getDefault().post(new TypedPair<>(
        4007,
        new Pair<>(size, totalBytes)
        ));
  }
  
  public static final class InstanceHolder {
    public static final JunkScanner INSTANCE = new JunkScanner();
    public static JunkScanner get() {
      return INSTANCE;
    }
  }

  public static JunkScanner getInstance() {
    return InstanceHolder.get();
  }

}
